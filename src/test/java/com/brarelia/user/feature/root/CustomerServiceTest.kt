package com.brarelia.user.feature.root

import com.brarelia.business.ui.business.MrgWebActivity
import com.brarelia.module.navi.H5NavArg
import com.brarelia.user.data.model.ServiceRepo
import com.prinemex.streamer.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.URLEncoder

/** The customer-service tile asks the service host for the chat page and opens it in the H5 page. */
class CustomerServiceTest : AppTest() {

    @Test
    fun serviceTileOpensTheChatPageTheServiceHostNames() {
        ServiceRepo.SERVICE_URL = server.baseUrl()
        val mine = openMineTab()
        mine.binding().usrService.performClick()
        val intent = nextIntent()
        assertEquals(MrgWebActivity::class.java.name, intent.component!!.className)
        // the form names the user as the code builds it: live number, level, dealer mark and name
        val name = URLEncoder.encode("CHB_ID${mine.usrInfoVm.myInfo.value!!.myPageUserVo.liveNum}_黄金会员_经销商_演示主播", "UTF-8")
        assertEquals("${server.baseUrl()}/kf/chat.html?web_token=1&c_name=$name", intent.getStringExtra(H5NavArg.H5Url))
    }
}
