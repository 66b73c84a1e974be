package com.brarelia.live.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarelia.common.DisplayUtil
import com.brarelia.live.R
import com.brarelia.live.pop.LandscapeSharePopup
import com.brarelia.live.pop.LiveGoodManagePop
import com.brarelia.live.pop.LiveManagerPop
import com.brarelia.live.pop.SharePopupWindow
import com.brarelia.live.pop.popup.InvitePop
import com.brarelia.live.pop.popup.InviteRankPop
import com.brarelia.live.pop.popup.ObsCodePopup
import com.brarelia.live.pop.popup.PopupAnimation
import com.brarelia.live.pop.popup.adaptive.LiveGoodsPopup
import com.brarelia.live.pop.popup.adaptive.LiveToolsPopup
import com.brarelia.live.pop.popup.adaptive.landscape.LandscapeBeautyPopup
import com.brarelia.live.pop.popup.adaptive.landscape.LandscapeLightMakeupPopup
import com.brarelia.live.pop.popup.adaptive.landscape.LandscapeLiveGoodsPopup

/**
 * The anchor's room in landscape: its cover and each popup in their landscape form, the panels sliding
 * in from the right.
 */
class LandscapeLiveFragment : LiveAnchorFragment() {

    companion object {
        fun newInstance(args: Bundle?) = LandscapeLiveFragment().apply { arguments = args }
    }

    init {
        // read by TXLiveBeautyFragment.onCreate to set the pusher's home orientation
        isPortrait = false
    }

    override val coverLayoutId = R.layout.layout_live_info_landscape

    override fun getObsResId() = R.mipmap.bg_live

    override fun createLazyObsLiveCodePopup() = ObsCodePopup(requireContext(), DisplayUtil.dp(375).toInt())

    override fun createLazyLiveToolsPopup(): LiveToolsPopup = object : LiveToolsPopup(requireContext()) {
        override fun setupRecyclerView(recyclerView: RecyclerView) {
            recyclerView.layoutManager = LinearLayoutManager(context)
        }

        override fun onCreateContentView(): View = createPopupById(R.layout.layout_live_extras_landscape)

        override fun onCreateShowAnimation(): Animation = PopupAnimation.fromRightToLeft(200L)

        override fun onCreateDismissAnimation(): Animation = PopupAnimation.fromLeftToRight(200L)
    }.also { it.callback = liveToolsCallback }

    override fun createInviteRankPop(): InvitePop =
        InviteRankPop(chatRoomId, liveRoomId, InviteRankPop.ORIENTATION_HORI) { performShare() }

    override fun createLazySharePopupWindow(): SharePopupWindow = LandscapeSharePopup(requireContext())

    override fun createLazyLiveGoodsPopup(): LiveGoodsPopup =
        LandscapeLiveGoodsPopup(requireActivity(), liveRoomId, goodsViewModel)

    override fun manageLiveGoodPop() =
        LiveGoodManagePop(requireContext(), goodsViewModel, liveRoomId, R.layout.l_pop_live_good_manage_land)

    override fun managerUpdatePop() = LiveManagerPop(requireContext(), liveRoomId, R.layout.l_pop_live_manage_land)

    override fun createBeautyPopup() = LandscapeBeautyPopup(requireContext(), fuRenderer).apply {
        observer = this@LandscapeLiveFragment
    }

    override fun createLightMakeupPopup() = LandscapeLightMakeupPopup(requireContext(), fuRenderer).apply {
        observer = this@LandscapeLiveFragment
    }
}
