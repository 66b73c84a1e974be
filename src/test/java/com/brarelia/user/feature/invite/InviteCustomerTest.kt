package com.brarelia.user.feature.invite

import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.widget.ImageView
import com.brarelia.common.umeng.UmengOb
import com.brarelia.module.api.user.UserApi
import com.brarelia.user.feature.root.openMineTab
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.startNext
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMMin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A dealer opens "invite customers": the QR card from the server, saved to the gallery, shared as a mini-app card. */
class InviteCustomerTest : AppTest() {

    @Test
    fun dealerSeesTheQrCardSavesAndSharesIt() {
        // Umeng starts as it does on a start after the privacy grant.
        val mine = openMineTab { UmengOb.init() }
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

        UMShareAPI.setInstalled(SHARE_MEDIA.WEIXIN, true)
        invite.binding.usrTvShareLink.performClick()
        waitUntil { UMShareAPI.getShares().isNotEmpty() }
        val share = UMShareAPI.getShares().single()
        assertEquals(SHARE_MEDIA.WEIXIN, share.platform)
        val card = share.media as UMMin
        assertEquals("/pages/mine/myShipper/myShipper?shareUserId=${UserApi.userId().uppercase()}", card.path)
        assertEquals("@演示主播邀请你成为TA的客户", card.title)
        // the card is drawn from the share layout once the user's avatar (not the logo it falls back to) is in it
        fun colour(view: ImageView) = (view.drawable as BitmapDrawable).bitmap.getPixel(0, 0)
        assertEquals(colour(invite.binding.usrIvHead), colour(invite.binding.usrShareIvHead))
        assertEquals(invite.binding.usrLlShareRoot.width, card.thumbImage.bitmap.width)
    }
}
