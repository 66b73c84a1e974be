/*
 * Portrait goods popup for a live room that passes the room id and GoodsViewModel on to
 * LiveGoodsPopup with full width and a fixed height, then restyles the root background; it slides
 * up on show and down on dismiss.
 */
package com.brarelia.live.pop.popup.adaptive.portrait

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

import androidx.fragment.app.FragmentActivity

import com.brarelia.common.DisplayUtil
import com.brarelia.live.R
import com.brarelia.live.pop.popup.PopupAnimation
import com.brarelia.live.pop.popup.adaptive.LiveGoodsPopup
import com.brarelia.live.vm.GoodsViewModel

class PortraitLiveGoodsPopup(context: FragmentActivity, liveRoomId: String, goodsViewModel: GoodsViewModel) :
    LiveGoodsPopup(context, liveRoomId,goodsViewModel, ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp(554).toInt()) {


    /**
     * Runs after the LiveGoodsPopup constructor, so ll_root must already be among the popup's
     * views by then.
     */
    init {
        findViewById<View>(R.id.ll_root).setBackgroundResource(R.drawable.bg_fff_5_5dp)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_popup_live_goods)
    }

    override fun onCreateShowAnimation(): Animation {
        return PopupAnimation.fromBottomToTop(200)
    }

    override fun onCreateDismissAnimation(): Animation {
        return PopupAnimation.fromTopToBottom(200)
    }
}
