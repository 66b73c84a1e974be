/*
 * Opens the Mine tab, taps the agreements row, and then taps each of the six rows of
 * AgreementActivity. Every tap must start MrgWebActivity with the matching H5Url address in the
 * H5Url extra.
 */
package com.brarelia.user.feature.agreement

import com.brarelia.business.ui.business.MrgWebActivity
import com.brarelia.module.navi.H5NavArg
import com.brarelia.module.navi.H5Url
import com.brarelia.user.feature.root.nextIntent
import com.brarelia.user.feature.root.openMineTab
import com.brarelia.user.feature.root.row
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.startNext
import org.junit.Assert.assertEquals
import org.junit.Test

/** "Agreements" from the Mine tab lists the six documents and opens each in the H5 page. */
class AgreementTest : AppTest() {

    @Test
    fun agreementsRowListsTheDocumentsAndOpensEach() {
        val mine = openMineTab()
        row(mine.binding().usrLlPrivacy, "协议与授权").performClick()
        val agreements = startNext() as AgreementActivity
        screenshot(agreements, "mine-agreements")
        val b = agreements.binding
        // Pairs each binding row with the H5Url helper it must open; the pairs are tapped in this
        // order.
        val rows = listOf(b.usrAgree1 to H5Url.platformServiceAgreement(), b.usrAgree2 to H5Url.promoterAgreement(),
            b.usrAgree3 to H5Url.privacyPolicy(), b.usrAgree4 to H5Url.behalfAccept(),
            b.usrAgree5 to H5Url.commitPolicy(), b.usrAgree6 to H5Url.hwPolicy())
        for ((row, url) in rows) {
            row.performClick()
            // One intent is read per tap, so each assertion sees the start caused by the row just
            // clicked.
            val intent = nextIntent()
            assertEquals(MrgWebActivity::class.java.name, intent.component!!.className)
            assertEquals(url, intent.getStringExtra(H5NavArg.H5Url))
        }
    }
}
