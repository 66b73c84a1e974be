/*
 * Runs the login flow around a navigation host: after creation it loads the login graph into the
 * host, drops any earlier WeChat authorization, signs out the current session, and then waits on
 * LoginVm. When LoginVm reports a successful login, it reads the user info, records a success
 * event and opens the main activity. LoginFragment works with a LoginVm of the same type and
 * reacts to the opposite phone case of netLoginInfo.
 */
package com.brarelia.user.feature.login

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelia.base.activity.BaseActivity
import com.brarelia.common.umeng.UM_Key
import com.brarelia.common.umeng.UmEventOb
import com.brarelia.cui.LoadingPop
import com.brarelia.module.api.user.UserApi
import com.brarelia.module.navActivity
import com.brarelia.module_common.initViewModel
import com.brarelia.user.R
import com.brarelia.user.databinding.UsrActivityLoginBinding
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.launch

@Route(path = "/user/LoginActivity")
class LoginActivity : BaseActivity<UsrActivityLoginBinding>() {
    private val loginVm: LoginVm by initViewModel(LoginVm::class.java)

    /**
     * The graph is set here rather than in onCreate, so the container view from the layout already
     * exists when its controller is looked up.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        Navigation.findNavController(binding.usrLoginFragment)
            .setGraph(R.navigation.usr_nav_login)
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // The listener is null, so the result of removing the WeChat authorization is not waited
        // on or checked.
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, null)

        // A false result does nothing here; only true starts the user-info observation.
        loginVm.loginResult.observe(this) { isSuccess ->
            if (isSuccess) {
                //登录成功
                UserApi.infoApi().observeUsrInfo(this) { user ->
                    val usrInfo = user ?: return@observeUsrInfo

                    //登录成功埋点
                    UmEventOb.umEvent(
                        UM_Key.login_success,
                        mapOf(
                            "usrLiveNum" to usrInfo.liveNum,
                            "usrNickName" to usrInfo.userName,
                        )
                    )

                    //登录成功页面跳转
                    navActivity("/main_app/MainActivity")
                    // Finishing removes the login screen, so going back from the main activity
                    // does not return here.
                    finish()
                }
            }
        }


        //登出
        lifecycleScope.launch {
            // The sign-out runs in lifecycleScope, so it is cancelled if the activity is destroyed
            // first.
            UserApi.loginOut()
        }


        loginVm.netLoginInfo.observe(this) {
            // Only an account with a non-empty phone shows the loading popup; an empty phone is
            // handled by LoginFragment, which opens the bind-phone screen.
            if (it.phone.isNotEmpty()) {
                LoadingPop.show(this@LoginActivity)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
    }
}
