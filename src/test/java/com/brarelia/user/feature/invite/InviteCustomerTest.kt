package com.brarelia.user.feature.invite

import android.provider.MediaStore
import com.brarelia.user.feature.root.openMineTab
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.startNext
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMMin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J25: a dealer opens "invite customers": the QR card from the server, saved to the gallery and shared as a mini-program. */
class InviteCustomerTest : AppTest() {

    @Test
    fun dealerSeesTheQrCardSavesAndSharesIt() {
        UMShareAPI.setInstalled(SHARE_MEDIA.WEIXIN, true)
        val mine = openMineTab()
        mine.binding().usrInvite.performClick()
        val invite = startNext() as InviteCodeCustomerActivity
        waitUntil { invite.binding.usrIvCode.drawable != null }
        assertEquals("演示主播", invite.binding.usrTvName.text.toString())
        assertEquals("ID:${mine.usrInfoVm.myInfo.value!!.myPageUserVo.liveNum}", invite.binding.usrTvId.text.toString())
        idle(500)
        screenshot(invite, "mine-invite-customer")

        invite.binding.usrTvSaveLocal.performClick()
        val saved = shadowOf(invite.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)

        invite.binding.usrTvShareLink.performClick()
        // the card carries the avatar once it loaded, then goes to the share stand-in
        waitUntil(20_000) { invite.binding.usrShareIvHead.drawable != null }
        waitUntil { UMShareAPI.getShares().isNotEmpty() }
        val share = UMShareAPI.getShares().last()
        assertEquals(SHARE_MEDIA.WEIXIN, share.platform)
        assertEquals("/pages/mine/myShipper/myShipper?shareUserId=1", (share.media as UMMin).path)
        assertEquals("@演示主播邀请你成为TA的客户", share.media.title)
    }
}
