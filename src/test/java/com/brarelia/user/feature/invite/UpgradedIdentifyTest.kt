/*
 * Two tests drive the dealer application screen, opened from the first tile of the Mine tab's
 * upgrade row. Brand and level chips come from the server and are picked by child index. Refusals
 * and the final thanks both appear in an ApplyConfirmPop, read through its tips text. Picking a
 * brand rebuilds the level chips, so a chosen level always belongs to the current brand.
 */
package com.brarelia.user.feature.invite

import android.widget.TextView
import com.brarelia.cui.ApplyConfirmPop
import com.brarelia.cui.R
import com.brarelia.user.feature.root.openMineTab
import com.brarelia.user.feature.root.shownPopup
import com.brarelia.user.feature.root.texts
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.startNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Apply to become a dealer from the Mine tab: brands and levels from the server; incomplete forms are refused. */
class UpgradedIdentifyTest : AppTest() {

    @Test
    fun applicationListsLevelsRefusesGapsAndReachesTheServer() {
        val mine = openMineTab("13900000003")
        mine.binding().usrLlUpgraded.getChildAt(0).performClick()
        val apply = startNext() as UpgradedIdentifyActivity
        val b = apply.binding
        // Brands load asynchronously; three children means the list is drawn, and the first
        // brand's levels are expected to be drawn with it.
        waitUntil { b.usrFlCate.childCount == 3 }
        assertEquals(listOf("美人计", "荟萃", "新品"), texts(b.usrFlCate))
        assertEquals(listOf("一级经销商", "二级经销商"), texts(b.usrFlLv))
        fun tips() = shownPopup(apply, ApplyConfirmPop::class.java)?.findViewById<TextView>(R.id.pop_tips_content)?.text?.toString()
        // Each refusal is dismissed before the next tap, since tips() returns the first showing
        // popup and a stale one would answer.
        fun closeTips() = shownPopup(apply, ApplyConfirmPop::class.java)!!.dismiss().also { idle(500) }

        b.usrEtName.setText("张")
        // Each tap is refused at the first gap: name, then phone, then level.
        b.usrTvApply.performClick()
        assertEquals("姓名需至少输入2个字!", tips())
        closeTips()
        b.usrEtName.setText("张三")
        b.usrTvApply.performClick()
        assertEquals("请输入正确电话号码!", tips())
        closeTips()
        b.usrEtPhone.setText("13900001111")
        b.usrFlCate.getChildAt(1).performClick()
        assertEquals(listOf("区域代理", "城市代理", "门店"), texts(b.usrFlLv))
        b.usrTvApply.performClick()
        assertEquals("请选择申请等级!", tips())
        closeTips()
        b.usrFlLv.getChildAt(1).performClick()
        screenshot(apply, "mine-upgraded-identify")
        b.usrTvApply.performClick()

        val user = server.state().userByPhone("13900000003")!!
        waitUntil { server.state().rowsForTest("dealerApplies", user.id).isNotEmpty() }
        val row = server.state().rowsForTest("dealerApplies", user.id).single()
        // The second brand and its second level are expected to reach the server as brandId 2 and
        // levelId 22.
        assertEquals(listOf("张三", "13900001111", "2", "22"),
            listOf("name", "phone", "brandId", "levelId").map { row[it].asString })
        // The thanks only follows a stored row, and confirming it closes the screen.
        assertTrue(tips()!!.startsWith("感谢您的信任"))
        shownPopup(apply, ApplyConfirmPop::class.java)!!.findViewById<TextView>(R.id.pop_confirm).performClick()
        assertTrue(apply.isFinishing)
    }

    /** A brand without levels drops the level chosen for another brand, so applying asks for one. */
    @Test
    fun aBrandWithoutLevelsAsksForALevelAgain() {
        openMineTab("13900000003").binding().usrLlUpgraded.getChildAt(0).performClick()
        val apply = startNext() as UpgradedIdentifyActivity
        val b = apply.binding
        waitUntil { b.usrFlCate.childCount == 3 }
        b.usrEtName.setText("张三")
        b.usrEtPhone.setText("13900001111")
        b.usrFlLv.getChildAt(0).performClick()
        b.usrFlCate.getChildAt(2).performClick()
        assertEquals(0, b.usrFlLv.childCount)
        b.usrTvApply.performClick()
        assertEquals("请选择申请等级!", shownPopup(apply, ApplyConfirmPop::class.java)?.findViewById<TextView>(R.id.pop_tips_content)?.text?.toString())
    }
}
