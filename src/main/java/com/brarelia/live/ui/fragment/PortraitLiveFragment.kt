package com.brarelia.live.ui.fragment

import android.os.Bundle
import com.brarelia.common.DisplayUtil
import com.brarelia.live.R
import com.brarelia.live.pop.LiveGoodManagePop
import com.brarelia.live.pop.LiveManagerPop
import com.brarelia.live.pop.PortraitSharePopup
import com.brarelia.live.pop.SharePopupWindow
import com.brarelia.live.pop.popup.InvitePop
import com.brarelia.live.pop.popup.InviteRankPop
import com.brarelia.live.pop.popup.ObsCodePopup
import com.brarelia.live.pop.popup.adaptive.LiveGoodsPopup
import com.brarelia.live.pop.popup.adaptive.LiveToolsPopup
import com.brarelia.live.pop.popup.adaptive.portrait.PortraitBeautyPopup
import com.brarelia.live.pop.popup.adaptive.portrait.PortraitLightMakeupPopup
import com.brarelia.live.pop.popup.adaptive.portrait.PortraitLiveGoodsPopup
import com.brarelia.live.pop.popup.adaptive.portrait.PortraitLiveToolsPopup

/**
 * The anchor's room in portrait: its cover and each popup in their portrait form.
 */
class PortraitLiveFragment : LiveAnchorFragment() {

    companion object {
        fun newInstance(args: Bundle?) = PortraitLiveFragment().apply { arguments = args }
    }

    override val coverLayoutId = R.layout.layout_live_info

    override fun getObsResId() = R.mipmap.bg_live

    override fun createLazyObsLiveCodePopup() = ObsCodePopup(requireContext(), DisplayUtil.dp(300).toInt())

    override fun createLazyLiveToolsPopup(): LiveToolsPopup =
        PortraitLiveToolsPopup(requireContext()).also { it.callback = liveToolsCallback }

    override fun createInviteRankPop(): InvitePop =
        InviteRankPop(chatRoomId, liveRoomId, InviteRankPop.ORIENTATION_VER) { performShare() }

    override fun createLazySharePopupWindow(): SharePopupWindow = PortraitSharePopup(requireContext())

    override fun createLazyLiveGoodsPopup(): LiveGoodsPopup =
        PortraitLiveGoodsPopup(requireActivity(), liveRoomId, goodsViewModel)

    override fun manageLiveGoodPop() =
        LiveGoodManagePop(requireContext(), goodsViewModel, liveRoomId, R.layout.l_pop_live_good_manage)

    override fun managerUpdatePop() = LiveManagerPop(requireContext(), liveRoomId, R.layout.l_pop_live_manage)

    override fun createBeautyPopup() = PortraitBeautyPopup(requireContext(), fuRenderer).apply {
        observer = this@PortraitLiveFragment
    }

    override fun createLightMakeupPopup() = PortraitLightMakeupPopup(requireContext(), fuRenderer).apply {
        observer = this@PortraitLiveFragment
    }
}
