package com.brarelia.user.feature.settings

import com.brarelia.user.data.model.UserInfoRepo
import com.brarelia.user.feature.openCancellation
import com.brarelia.user.feature.signInWithStores
import com.prinemex.streamer.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test

/** The cancellation check's refusing branch: a dealer with open orders (the seed's unpaid and shipping ones) can't cancel. */
class CancellationRulesTest : AppTest() {

    @Test
    fun openOrdersBlockCancelling() {
        signInWithStores()
        val page = openCancellation().second
        assertEquals("您作为经销商仍有未完成订单，请确认所有正在进行中的订单确认收货，再进行注销操作。", page.binding().usrTvCancelTip2.text.toString())
        assertFalse(page.binding().usrTvConfirm.isEnabled)
        // the server refuses it too
        assertEquals("您还有未完成的订单，无法注销", runBlocking { UserInfoRepo().api.cancellation() }.msg)
        assertNotNull(server.state().userById(1))
    }
}
