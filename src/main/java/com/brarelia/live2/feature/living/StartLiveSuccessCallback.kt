/*
 * Signals true on success, whatever the result value, null included.
 */
package com.brarelia.live2.feature.living

class StartLiveSuccessCallback ( private val block: (Boolean) -> Unit) : (Any?) -> Unit{
    override fun invoke(result: Any?) {
        block.invoke(true)
    }
}
