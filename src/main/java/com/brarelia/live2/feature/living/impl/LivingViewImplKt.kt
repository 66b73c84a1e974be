package com.brarelia.live2.feature.living.impl

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brarelia.common.DisplayUtil
import com.brarelia.cui.ConfirmPopV2
import com.brarelia.data.live.ObsCodeEntity
import com.brarelia.live2.databinding.LvePopObsCodeBinding
import com.brarelia.live2.feature.living.LivingFragment
import com.brarelia.live2.feature.notice.ObsWarningPopUpdater

/**
 * Tips pop for the close-live notices the server sends during a live; only a confirm button, which
 * closes it. The content is replaced through updateContent.
 */
internal fun createTipsPop(): ConfirmPopV2 {
    return ConfirmPopV2.build {
        hideCancelItem()
        confirmStr = "知道了"
    }.obtain()
}

/**
 * Builder of the end-live confirm pop: confirming ends the live of the fragment.
 */
internal fun endLiveListener(fragment: LivingFragment): ConfirmPopV2.ConfirmBuilder.() -> Unit = {
    context = fragment.requireActivity()
    contentStr = "确定要结束直播吗？"
    cancelStr = "取消"
    confirmStr = "结束直播"
    confirmClick = { pop ->
        pop.dismiss()
        fragment.endLive()
    }
}

/**
 * Fills the OBS code pop with the push address and secret of the entity.
 */
internal fun ObsCodeEntity.obsWarningUpdater(): (LvePopObsCodeBinding) -> Unit = ObsWarningPopUpdater(this)

/**
 * Gap between the goods shown on screen: beside each item in landscape, below it in portrait.
 */
internal class DisplayGoodsDecoration(private val isHorizon: Boolean) : RecyclerView.ItemDecoration() {

    private val space = DisplayUtil.dp(5).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (isHorizon) {
            outRect.right = space
        } else {
            outRect.bottom = space
        }
    }
}
