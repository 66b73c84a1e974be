package com.brarelia.user.feature

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.brarelia.cui.CenterItemLayout
import com.brarelia.data.usr.NetLoginInfo
import com.brarelia.data.usr.asEntity
import com.brarelia.module.api.user.UserApi
import com.brarelia.user.R
import com.brarelia.user.data.model.UserInfoRepo
import com.brarelia.user.feature.settings.AccountFragment
import com.brarelia.user.feature.settings.CancellationFragment
import com.brarelia.user.feature.settings.SettingsMainFragment
import com.brarelia.user.feature.settings.UserSettingsActivity
import com.google.gson.Gson
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.openRoute
import com.prinemex.streamer.signIn
import kotlinx.coroutines.runBlocking

/** signIn(), then what the splash and LoginVm.loginSuccess keep after a login: the login row (the login reply is the
 *  user's record) and the user row from myPageInfo, in the Room stores the settings screens observe. */
fun AppTest.signInWithStores(phone: String = "13800000001") {
    signIn(phone)
    runBlocking {
        UserApi.loginApi().initLogin()
        UserApi.infoApi().initInfo()
        val user = server.state().userById(UserApi.userId().toLong())
        UserApi.loginApi().loginIn(Gson().fromJson(Gson().toJson(user), NetLoginInfo::class.java).asEntity())
        UserApi.infoApi().insertUsrInfo(UserInfoRepo().api.myPageInfo().data.myPageUserVo.asEntity())
    }
}

/** The fragment the nav host [host] shows, once it is an [F]. */
inline fun <reified F : Fragment> AppTest.shown(activity: FragmentActivity, host: Int): F {
    val nav = activity.supportFragmentManager.findFragmentById(host) as NavHostFragment
    waitUntil { nav.childFragmentManager.primaryNavigationFragment is F && nav.childFragmentManager.primaryNavigationFragment!!.isResumed }
    return nav.childFragmentManager.primaryNavigationFragment as F
}

/** The left-hand texts of a list of CenterItemLayout rows (dividers left out). */
fun ViewGroup.rowTitles(): List<String> = (0 until childCount).mapNotNull { ((getChildAt(it) as? CenterItemLayout)?.getChildAt(0) as? TextView)?.text?.toString() }

/** The CenterItemLayout row whose left text is [title]. */
fun ViewGroup.row(title: String): View? =
    (0 until childCount).map { getChildAt(it) }.filterIsInstance<CenterItemLayout>().getOrNull(rowTitles().indexOf(title))

/** The right-hand text of a CenterItemLayout row. */
fun View.rightText(): String = ((this as ViewGroup).getChildAt(1) as TextView).text.toString()

/** Opens settings (as the mine tab's settings icon does) and taps the settings row [title]. */
fun AppTest.openSettingsRow(title: String): UserSettingsActivity {
    val settings = openRoute("/user/UserSettingsActivity") as UserSettingsActivity
    val rows = shown<SettingsMainFragment>(settings, R.id.usr_settings_container).binding().usrLlCenterParent
    waitUntil { rows.row(title) != null }
    rows.row(title)!!.performClick()
    return settings
}

/** Opens 注销账号 under 账户与安全 and waits for its check to answer; settings and the cancellation page. */
fun AppTest.openCancellation(): Pair<UserSettingsActivity, CancellationFragment> {
    val settings = openSettingsRow("账户与安全")
    val rows = shown<AccountFragment>(settings, R.id.usr_settings_container).binding().usrLlAccountParent
    waitUntil { rows.row("注销账号") != null }
    rows.row("注销账号")!!.performClick()
    val page = shown<CancellationFragment>(settings, R.id.usr_settings_container)
    waitUntil { page.binding().usrTvConfirm.visibility == View.VISIBLE }
    return settings to page
}

/** The confirm button of the ConfirmPop [activity] shows, once it can be tapped. */
fun AppTest.popConfirm(activity: Activity): View {
    waitUntil { activity.window.decorView.findViewById<View>(R.id.pop_confirm)?.hasOnClickListeners() == true }
    return activity.window.decorView.findViewById(R.id.pop_confirm)
}
