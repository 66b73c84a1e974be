/*
 * Passes the success value to the result function unchanged, null included.
 */
package com.brarelia.live2.feature.living

import com.brarelia.data.goods.GoodEntity

class GoodInLiveAddSuccessCallback(
    private val result: (GoodEntity?) -> Unit
) : (GoodEntity?) -> Unit {
    override fun invoke(entity: GoodEntity?) {
        result(entity)
    }
}
