/*
 * Returns a new empty ArrayList, exposed only as a read-only List.
 */
package com.brarelia.live2.feature.living

object UpdateDisplayGoodsIdsInitializer : () -> List<String> {
    override fun invoke(): List<String> {
        return arrayListOf()
    }
}
