package com.brarelia.user.feature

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
import com.brarelia.user.data.model.UserInfoRepo
import com.google.gson.Gson
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.signIn
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowToast

/** signIn(), then what the splash and LoginVm.loginSuccess keep after a login: the login row (the login reply is the
 *  user's record) and the user row from myPageInfo, in the Room stores the settings screens observe. */
fun AppTest.signInWithStores() {
    signIn()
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

/** The text of the last toast (ToastUtils draws it in its own view). */
fun lastToast(): String? = ShadowToast.getLatestToast()?.let { t ->
    (t.view?.findViewById<TextView>(android.R.id.message)?.text ?: ShadowToast.getTextOfLatestToast())?.toString()
}
