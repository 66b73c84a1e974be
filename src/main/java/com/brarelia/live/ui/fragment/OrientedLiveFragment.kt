/*
 * Supplies LiveAnchorFragment with the orientation-specific pieces of the anchor's room. For each
 * popup or layout the base asks for, it returns the portrait or the landscape form by reading
 * isPortrait. The flag is read at each call and never cached, so every piece follows its value at
 * the moment the base requests it. LandscapeLiveFragment clears the flag in its init block, before
 * any of these hooks can run. Shared collaborators such as goodsViewModel, fuRenderer and
 * liveRoomId come from the base and are passed through unchanged.
 */
package com.brarelia.live.ui.fragment

import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarelia.common.DisplayUtil
import com.brarelia.live.R
import com.brarelia.live.pop.LandscapeSharePopup
import com.brarelia.live.pop.LiveGoodManagePop
import com.brarelia.live.pop.LiveManagerPop
import com.brarelia.live.pop.PortraitSharePopup
import com.brarelia.live.pop.SharePopupWindow
import com.brarelia.live.pop.popup.InvitePop
import com.brarelia.live.pop.popup.InviteRankPop
import com.brarelia.live.pop.popup.ObsCodePopup
import com.brarelia.live.pop.popup.PopupAnimation
import com.brarelia.live.pop.popup.adaptive.BeautyPopup
import com.brarelia.live.pop.popup.adaptive.LightMakeupPopup
import com.brarelia.live.pop.popup.adaptive.LiveGoodsPopup
import com.brarelia.live.pop.popup.adaptive.LiveToolsPopup
import com.brarelia.live.pop.popup.adaptive.landscape.LandscapeBeautyPopup
import com.brarelia.live.pop.popup.adaptive.landscape.LandscapeLightMakeupPopup
import com.brarelia.live.pop.popup.adaptive.landscape.LandscapeLiveGoodsPopup
import com.brarelia.live.pop.popup.adaptive.portrait.PortraitBeautyPopup
import com.brarelia.live.pop.popup.adaptive.portrait.PortraitLightMakeupPopup
import com.brarelia.live.pop.popup.adaptive.portrait.PortraitLiveGoodsPopup
import com.brarelia.live.pop.popup.adaptive.portrait.PortraitLiveToolsPopup

/**
 * The anchor's room in the orientation isPortrait names: its cover and each popup in their portrait or landscape
 * form, the landscape panels sliding in from the right. PortraitLiveFragment and LandscapeLiveFragment pick it.
 */
abstract class OrientedLiveFragment : LiveAnchorFragment() {

    /**
     * A getter, so each read checks isPortrait again.
     */
    override val coverLayoutId: Int get() = if (isPortrait) R.layout.layout_live_info else R.layout.layout_live_info_landscape

    override fun getObsResId() = R.mipmap.bg_live

    /**
     * Width of the OBS code popup: 300 dp in portrait and 375 dp in landscape, converted to pixels
     * by DisplayUtil.dp.
     */
    override fun createLazyObsLiveCodePopup() = ObsCodePopup(requireContext(), DisplayUtil.dp(if (isPortrait) 300 else 375).toInt())

    override fun createLazyLiveToolsPopup(): LiveToolsPopup {
        // Landscape has no dedicated class here. An anonymous subclass lists the tools vertically
        // in their own landscape layout and slides them in from the right and out again over 200
        // ms.
        val popup = if (isPortrait) PortraitLiveToolsPopup(requireContext()) else object : LiveToolsPopup(requireContext()) {
            override fun setupRecyclerView(recyclerView: RecyclerView) {
                recyclerView.layoutManager = LinearLayoutManager(context)
            }

            override fun onCreateContentView(): View = createPopupById(R.layout.layout_live_extras_landscape)

            override fun onCreateShowAnimation(): Animation = PopupAnimation.fromRightToLeft(200L)

            override fun onCreateDismissAnimation(): Animation = PopupAnimation.fromLeftToRight(200L)
        }
        // Both forms get the same liveToolsCallback, so tool taps are handled the same way in
        // either orientation.
        return popup.also { it.callback = liveToolsCallback }
    }

    /**
     * The rank popup's share action calls back into performShare.
     */
    override fun createInviteRankPop(): InvitePop = InviteRankPop(chatRoomId, liveRoomId,
        if (isPortrait) InviteRankPop.ORIENTATION_VER else InviteRankPop.ORIENTATION_HORI) { performShare() }

    override fun createLazySharePopupWindow(): SharePopupWindow =
        if (isPortrait) PortraitSharePopup(requireContext()) else LandscapeSharePopup(requireContext())

    override fun createLazyLiveGoodsPopup(): LiveGoodsPopup = if (isPortrait) {
        // Goods popups are built with the activity rather than the context.
        PortraitLiveGoodsPopup(requireActivity(), liveRoomId, goodsViewModel)
    } else {
        LandscapeLiveGoodsPopup(requireActivity(), liveRoomId, goodsViewModel)
    }

    /**
     * Both manage popups use one class and differ only in the layout they inflate.
     */
    override fun manageLiveGoodPop() = LiveGoodManagePop(requireContext(), goodsViewModel, liveRoomId,
        if (isPortrait) R.layout.l_pop_live_good_manage else R.layout.l_pop_live_good_manage_land)

    override fun managerUpdatePop() = LiveManagerPop(requireContext(), liveRoomId,
        if (isPortrait) R.layout.l_pop_live_manage else R.layout.l_pop_live_manage_land)

    override fun createBeautyPopup(): BeautyPopup =
        if (isPortrait) PortraitBeautyPopup(requireContext(), fuRenderer) else LandscapeBeautyPopup(requireContext(), fuRenderer)

    override fun createLightMakeupPopup(): LightMakeupPopup = if (isPortrait) {
        PortraitLightMakeupPopup(requireContext(), fuRenderer)
    } else {
        LandscapeLightMakeupPopup(requireContext(), fuRenderer)
    }
}
