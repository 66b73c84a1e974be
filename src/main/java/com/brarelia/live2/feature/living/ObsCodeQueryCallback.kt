/*
 * Stores a non-null ObsCodeEntity on the view model, then passes it to the block; a null result is
 * dropped and obsCode keeps its earlier value.
 */
package com.brarelia.live2.feature.living

import com.brarelia.data.live.ObsCodeEntity

class ObsCodeQueryCallback(
    private  val vm : LivingVm,
    private  val block : (ObsCodeEntity) -> Unit
) : (ObsCodeEntity?) -> Unit{
    override fun invoke(entity: ObsCodeEntity?) {
        entity?.let {
            vm.obsCode = it
            block(it)
        }
    }
}
