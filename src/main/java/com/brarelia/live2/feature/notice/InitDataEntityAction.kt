/*
 * Applies a loaded PreLiveEntity to the notice fragment, revealing the OBS-only views when the
 * entity is an OBS stream.
 */
package com.brarelia.live2.feature.notice

import com.brarelia.common.visible
import com.brarelia.data.live.PreLiveEntity

internal class InitDataEntityAction(
    private val fragment: LiveNoticeFragment
): (PreLiveEntity) -> Unit {

    override fun invoke(entity: PreLiveEntity) {
        if (entity.isObs()) {
            fragment.binding().lveTvObs.visible()
            fragment.binding().lveTvTips.visible()
            fragment.binding().lveTvObsCode.visible()
        }
        // This runs for every entity, OBS or not, after any views are shown.
        fragment.setData()
    }

}
