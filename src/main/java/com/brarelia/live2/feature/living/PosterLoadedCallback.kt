/*
 * Stores a poster URL on the view model and passes it to the block, but only when it is neither
 * null nor empty, so postUrl is never cleared.
 */
package com.brarelia.live2.feature.living

class PosterLoadedCallback(
    private val vm: LivingVm,
    private val block: (String) -> Unit
) : (String?) -> Unit {
    override fun invoke(url: String?) {
        url?.let {
            if (it.isNotEmpty()) {
                vm.postUrl = it
                block(it)
            }
        }
    }
}
