/*
 * Walks a user with a paid value-added pack through phone login and then starts a live from the
 * Mine tab, checking the stored purchase flags and the IM state. The server marks user 1's pack
 * paid before any screen opens. The login moves through two destinations of the login NavHost, and
 * the SMS code is read back from the server's state. The playback and beauty flags must turn true
 * only after the login tap. Then the main screen's bottom tab at index 3 leads to the start-live
 * button, once four runtime permissions are granted.
 */
package com.brarelia.live2.api.router

import android.Manifest
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.brarelia.common.mmkv
import com.brarelia.live2.data.LiveMMKV
import com.brarelia.live2.data.model.IM
import com.brarelia.module.api.user.UserApi
import com.brarelia.module.navActivity
import com.brarelia.user.R
import com.brarelia.user.feature.login.LoginByPhoneFragment
import com.brarelia.user.feature.login.LoginFragment
import com.brarelia.user.feature.root.MineFragment
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.openRoute
import com.prinemex.streamer.startNext
import com.prinemex.streamer.ui.splash.IntroduceActivity
import com.tencent.imsdk.TIMManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The live provider: logging in saves the pack's purchase state through it; starting a live inits IM. */
class LiveLocalImplTest : AppTest() {

    /**
     * Returns the fragment on top of the login activity's nav graph; it is null until the graph
     * has navigated, so each cast below follows a wait on its type.
     */
    private fun FragmentActivity.page() =
        (supportFragmentManager.findFragmentById(R.id.usr_login_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    @Test
    fun loginSavesThePurchaseStateAndStartingALiveInitsIm() {
        server.state().setValueAddedPackPaid(1, true)
        // past the splash: intro seen, the login and user stores started
        mmkv.encode("introduceLv", IntroduceActivity.INTRODUCE_VERSION)
        runBlocking { UserApi.loginApi().initLogin(); UserApi.infoApi().initInfo() }
        RuntimeEnvironment.getApplication().navActivity("/user/LoginActivity")
        val login = startNext() as FragmentActivity
        // Both privacy checkboxes are ticked, on this page and on the phone page, before moving
        // on.
        waitUntil { login.page() is LoginFragment }
        (login.page() as LoginFragment).binding().run { usrIvAgreePrivacyCheck.performClick(); usrRlPhoneLogin.performClick() }
        waitUntil { login.page() is LoginByPhoneFragment }
        val phone = login.page() as LoginByPhoneFragment
        phone.binding().usrIvAgreePrivacyCheck.performClick()
        phone.requireView().findViewById<EditText>(R.id.usr_et_phone).setText("13800000001")
        phone.requireView().findViewById<android.view.View>(R.id.usr_tv_rec_code).performClick()
        // The code typed below is the one the server recorded for this number, so the wait must
        // see it stored first.
        waitUntil { server.state().lastSmsCode("13800000001") != null }
        phone.requireView().findViewById<EditText>(R.id.usr_et_code).setText(server.state().lastSmsCode("13800000001"))
        // Asserting false before the login tap shows that the login sets the flag, and that it was
        // not left over from before.
        assertFalse(LiveMMKV.isOpenPlayBack)
        phone.requireView().findViewById<android.view.View>(R.id.usr_tv_login).performClick()
        waitUntil { LiveMMKV.isOpenPlayBack && LiveMMKV.isBuyBeauty }

        // Mine → start a live: with the permissions granted IM comes up before the live screens
        val main = openRoute("/main_app/MainActivity") as FragmentActivity
        // getChildAt(3) is the fourth tab; single() below throws unless exactly one MineFragment
        // exists after it opens.
        main.findViewById<ViewGroup>(com.prinemex.streamer.R.id.app_main_bottom_nav).getChildAt(3).performClick()
        idle(500)
        // The permissions are granted after the tab opens and before the start tap, so the
        // start-live path finds them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding().usrStartLive.performClick()
        waitUntil { IM.isInitIm }
        assertTrue(TIMManager.getInstance().userConfig != null)
    }
}
