/*
 * On end-live success, stores the result on the view model, even if null, then signals true to the
 * block.
 */
package com.brarelia.live2.feature.living

import com.brarelia.data.live.CloseLiveEntity

class EndLiveSuccessCallback(
   private val vm: LivingVm,
   private val block: (Boolean) -> Unit
) : (CloseLiveEntity?) -> Unit {
   override fun invoke(entity: CloseLiveEntity?) {
      // Set before the block runs, so the block can read it.
      vm.endEntity = entity
      block.invoke(true)
   }
}
