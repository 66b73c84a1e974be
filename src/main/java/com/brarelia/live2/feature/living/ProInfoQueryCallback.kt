/*
 * Saves a non-null ProEntity as the view model's proInfo, then hands it to the block; a null
 * result leaves proInfo unchanged.
 */
package com.brarelia.live2.feature.living

import com.brarelia.data.live.ProEntity

class ProInfoQueryCallback(
    private val vm : LivingVm,
    private val block:(ProEntity) -> Unit
) : (ProEntity?) -> Unit{
    override fun invoke(entity: ProEntity?) {
        if (entity != null) {
            vm.proInfo = entity
            block(entity)
        }

    }



}
