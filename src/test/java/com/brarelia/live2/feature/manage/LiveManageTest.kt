package com.brarelia.live2.feature.manage

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelia.cui.SearchClearEditText
import com.brarelia.data.live.UserItemEntity
import com.brarelia.live2.R
import com.brarelia.live2.feature.call
import com.brarelia.live2.feature.picturesLoaded
import com.brarelia.live2.feature.tap
import com.brarelia.live2.feature.withText
import com.brarelia.module.navi.LiveNavi
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.signIn
import com.prinemex.streamer.startNext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Room management: managers, muted users and the blacklist, each with search. */
class LiveManageTest : AppTest() {

    private lateinit var activity: LiveManageActivity

    /** The list page shown (managers, muted or blacklist), null while the select page shows. */
    private fun page(): View? = activity.supportFragmentManager.fragments.filter { it.isVisible }
        .mapNotNull { it.view }.singleOrNull { it.findViewById<View>(R.id.lve_rv_manage) != null }

    private fun rows() = page()!!.findViewById<RecyclerView>(R.id.lve_rv_manage)

    private fun users(): List<UserItemEntity> = page()?.let { (rows().adapter as ManagerAdapter).data } ?: emptyList()

    private fun search(key: String) {
        val field = page()!!.findViewById<SearchClearEditText>(R.id.lve_manage_search).clearEditText.editText
        field.setText(key)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** Taps the word on row [position] (+管理员, 撤销, 移除). */
    private fun tapRow(position: Int) {
        idle(300)
        rows().findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.lve_tv_status).performClick()
    }

    /** The names the server now lists on [path] (a paged reply keeps its rows in `result`). */
    private fun listed(path: String) = call(path, """{"pageNum":"1"}""").let { if (it.isJsonObject) it.asJsonObject["result"] else it }
        .asJsonArray.map { it.asJsonObject["userName"].asString }

    /** Signs in and opens room management on its select page. */
    private fun openSelectPage() {
        signIn()
        ARouter.getInstance().build("/live2/LiveManageActivity").withInt(LiveNavi.MANAGE_PARAM, LiveNavi.MANAGE_SELECT)
            .navigation(RuntimeEnvironment.getApplication())
        activity = startNext() as LiveManageActivity
    }

    @Test
    fun addsAndRemovesAManagerAndLetsMutedAndBlacklistedUsersBack() {
        openSelectPage()
        screenshot(activity, "live-manage")

        // managers: find a viewer by live number, make them manager, then take it back
        activity.tap("管理员名单")
        waitUntil { users().map { it.userName } == listOf("助理小王") }
        search("100201")
        waitUntil { users().map { it.userName } == listOf("小美爱买买") }
        tapRow(0)
        waitUntil { users()[0].isManager() }
        assertEquals(listOf("助理小王", "小美爱买买"), listed("/myPage/getLiveRoomManagerList"))
        waitUntil { rows().picturesLoaded() }
        screenshot(activity, "live-manage-managers")
        tapRow(0)
        waitUntil { activity.window.decorView.withText("确定移除ta的管理员身份？") != null }
        activity.tap("确定")
        waitUntil { !users()[0].isManager() }
        assertEquals(listOf("助理小王"), listed("/myPage/getLiveRoomManagerList"))

        // muted users: search by name, unmute
        activity.back()
        idle(300)
        activity.tap("禁言名单")
        waitUntil { users().map { it.userName } == listOf("阿紫同学", "晴天") }
        waitUntil { rows().childCount == 2 && rows().picturesLoaded() }
        screenshot(activity, "live-manage-muted")
        search("阿紫")
        waitUntil { users().size == 1 }
        tapRow(0)
        waitUntil { users().isEmpty() }
        assertEquals(listOf("晴天"), listed("/myPage/getBannerList"))

        // blacklist: search by live number, let back in
        activity.back()
        idle(300)
        activity.tap("黑名单")
        waitUntil { users().map { it.userName } == listOf("路人甲") }
        search("100203")
        idle(500)
        tapRow(0)
        waitUntil { users().isEmpty() }
        assertEquals(emptyList<String>(), listed("/myPage/getBlackList"))
    }

    @Test
    fun backLeavesSearchAgainAfterABackThatLeftThePage() {
        openSelectPage()
        activity.tap("禁言名单")
        waitUntil { users().size == 2 }
        activity.onBackPressed()
        idle(300)
        Thread.sleep(1000) // the row takes one tap a second (clickSingle)
        activity.tap("禁言名单")
        waitUntil { page() != null }
        search("阿紫")
        waitUntil { users().size == 1 }
        activity.onBackPressed()
        waitUntil { users().size == 2 }
    }
}
