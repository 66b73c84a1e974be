/*
 * Gates startup on privacy consent, then runs background setup and opens the main screen after a
 * fixed delay. initContent shows the consent popup until agreement is stored. Accepting it records
 * the agreement, starts analytics and the web engine, then runs initData. initData posts the
 * delayed jump, starts crash reporting, and runs login, user info and app setup in a coroutine. It
 * also caches the version result.
 */
package com.prinemex.streamer.ui.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.brarelia.base.activity.BaseActivity
import com.brarelia.common.config.AppConfig
import com.brarelia.common.config.PrivacyConfig
import com.brarelia.common.config.UrlConfig
import com.brarelia.common.getMmkv
import com.brarelia.common.h5.WebOb
import com.brarelia.common.toJsonString
import com.brarelia.common.umeng.UmengOb
import com.brarelia.module.api.user.UserApi
import com.brarelia.module.navActivity
import com.brarelia.module_common.initViewModel
import com.brarelia.network.ext.vmObserver
import com.prinemex.streamer.databinding.AppActivitySplashBinding
import com.prinemex.streamer.ui.dialog.SplashContractPop
import com.prinemex.streamer.vm.AppVm
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<AppActivitySplashBinding>() {

    private val appVm: AppVm by initViewModel(AppVm::class.java)
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val jump = Runnable {
        jumpToMain()
        finish()
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // The 1800 ms timer is not tied to the requests below, so the jump happens even if they
        // are still running or have failed.
        handler.postDelayed(jump, 1800)
        CrashReport.initCrashReport(AppConfig.app, "YOUR_BUGLY_APP_ID", AppUtils.isAppDebug())
        lifecycleScope.launch {
            UserApi.loginApi().initLogin()
            UserApi.infoApi().initInfo()
            appVm.initAppEnv()
        }
        // A successful version result repoints the base URLs and stores the whole entity as JSON
        // under the "NewVersion" key.
        appVm.updateVersion.vmObserver(this) {
            onSuccess { data ->
                UrlConfig.refreshUrl(data.live(), data.mall(), data.web())
                getMmkv().encode("NewVersion", data.toJsonString())
            }
        }
    }

    override fun initContent(savedInstanceState: Bundle?) {
        initView(savedInstanceState, null)
        checkAgreeSplashContract()
    }

    private fun checkAgreeSplashContract() {
        if (!PrivacyConfig.isAgreePrivacyCode) {
            showSplashContract()
        } else {
            initData(null, null)
        }
    }

    private fun jumpToMain() {
        navActivity("/main_app/MainActivity")
    }

    private fun showSplashContract() {
        // Everything in this callback runs only after the user accepts. initData comes last so the
        // timer and requests start after analytics and the web engine are set up.
        SplashContractPop.show(this) {
            //注册回调，需在用户点击已阅读并同意后调用
            PrivacyConfig.userAgreePrivacy()
            //友盟
            UmengOb.init()
            //腾讯x5 h5 框架初始化
            if (WebOb.startX5WebProcessPreinitService(application)) {
                // initH5 runs only when the X5 preinit service reports that it started.
                WebOb.initH5()
            }
            initData(null, null)
        }
    }

    override fun onDestroy() {
        // Removing the pending runnable keeps a destroyed splash from opening the main screen and
        // calling finish.
        handler.removeCallbacks(jump)
        super.onDestroy()
    }

    /**
     * Because super is not called, back presses do nothing while the splash is shown.
     */
    override fun onBackPressed() {

    }
}
