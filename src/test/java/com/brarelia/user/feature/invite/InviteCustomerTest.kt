package com.brarelia.user.feature.invite

import android.provider.MediaStore
import com.brarelia.user.feature.root.openMineTab
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.startNext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J25: a dealer opens "invite customers": the QR card from the server, saved to the gallery. */
class InviteCustomerTest : AppTest() {

    @Test
    fun dealerSeesTheQrCardAndSavesIt() {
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
    }
}
