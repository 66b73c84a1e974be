/*
 * Contract for an anchor-side live screen. It exposes the layout resource for its cover and
 * factory methods that build each popup it shows: the OBS code, live tools, invite rank, share and
 * goods popups.
 */
package com.brarelia.live.ui.fragment

import com.brarelia.live.pop.SharePopupWindow
import com.brarelia.live.pop.popup.InvitePop
import com.brarelia.live.pop.popup.ObsCodePopup
import com.brarelia.live.pop.popup.adaptive.LiveGoodsPopup
import com.brarelia.live.pop.popup.adaptive.LiveToolsPopup

interface LiveAnchor {

    val coverLayoutId: Int

    fun createLazyObsLiveCodePopup(): ObsCodePopup

    fun createLazyLiveToolsPopup(): LiveToolsPopup

    fun createInviteRankPop(): InvitePop

    fun createLazySharePopupWindow(): SharePopupWindow

    fun createLazyLiveGoodsPopup(): LiveGoodsPopup
}
