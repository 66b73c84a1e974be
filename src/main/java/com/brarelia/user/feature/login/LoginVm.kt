/*
 * ViewModel for phone login and registration. login posts the server's login info and finishes the
 * login only when that info already has a phone. Otherwise the UI must set phone and loginCode and
 * call bindPhone. Finishing stores the token and id, fetches the user's page info, saves login and
 * user records, then posts loginResult. reqCode and register are separate requests that read phone
 * and registerCode.
 */
package com.brarelia.user.feature.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.ha.adapter.service.tlog.TLogService
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.data.usr.LoginReq
import com.brarelia.data.usr.NetLoginInfo
import com.brarelia.data.usr.asEntity
import com.brarelia.module.api.live.LiveApi
import com.brarelia.module.api.user.UserApi
import com.brarelia.network.ext.launchReq
import com.brarelia.user.data.model.LoginRepo
import com.brarelia.user.data.model.UserInfoRepo
import kotlinx.coroutines.launch

class LoginVm : ViewModel() {

    val codeCountDownTime = 60

    private val loginRepo by lazy { LoginRepo() }
    private val usrRepo by lazy { UserInfoRepo() }

    /**
     * Set by the UI before calling reqCode, register, bindPhone or isPhone, which read these
     * fields as they stand.
     */
    var phone = ""
    var loginCode = ""
    var registerCode = ""

    val netLoginInfo by lazy { MutableLiveData<NetLoginInfo>() }
    val registerResult by lazy { MutableLiveData<Boolean>() }
    val loginResult = MutableLiveData<Boolean>()

    fun isPhone() = RegexUtils.isMobileExact(phone)

    fun login(req: LoginReq? = null) {
        // A null request returns at once, so no LiveData is posted.
        req ?: return
        launchReq({ loginRepo.api.login(req.reqMap().toMutableMap()) }) {
            onSuccess {
                // A null body is ignored, so neither netLoginInfo nor loginResult changes.
                it ?: return@onSuccess
                netLoginInfo.postValue(it)
                // Without a bound phone the login waits for bindPhone()
                if (it.phone.isNotEmpty()) {
                    loginSuccess(it)
                }
            }
            onError { ToastUtils.showShort(it.errorMsg) }
        }
    }

    fun reqCode() {
        launchReq({
            loginRepo.api.sendVerificationCode(mutableMapOf("phone" to phone))
        }) {
            onSuccess {
                // The code comes back in the response, but it is shown and copied only in debug
                // builds.
                if (!it.isNullOrEmpty() && AppUtils.isAppDebug()) {
                    ToastUtils.showShort("Debug可见：验证码:$it,已复制")
                    ClipboardUtils.copyText(it)
                }
            }
            onError { ToastUtils.showShort(it.errorMsg) }
        }
    }

    fun register() {
        launchReq({
            loginRepo.api.register(
                mutableMapOf(
                    "device" to "android",
                    "phone" to phone,
                    "code" to registerCode
                )
            )
        }) {
            onSuccess { registerResult.postValue(true) }
            onError {
                registerResult.postValue(false)
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    fun bindPhone() {
        // Needs a value from an earlier login, which netLoginInfo gets via postValue. If none has
        // arrived yet, the !! throws a NullPointerException before any request is sent.
        val id = netLoginInfo.value!!.id
        launchReq({
            loginRepo.api.bindPhone(
                mutableMapOf("loginType" to "2", "id" to "$id", "phone" to phone, "code" to loginCode)
            )
        }) {
            onSuccess {
                // A null body ends the flow silently, and no loginResult is posted.
                it?.let { it1 -> loginSuccess(it1) }
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    private fun loginSuccess(loginInfo: NetLoginInfo) {
        LogUtils.i("loginSuccess")
        // A null token is stored as an empty string.
        UserApi.setToken(loginInfo.token ?: "")
        UserApi.setId(loginInfo.id)
        launchReq({ usrRepo.api.myPageInfo() }) {
            onSuccess {
                it ?: return@onSuccess
                // The saves run in order in a new coroutine, and true is posted only after all of
                // them return.
                viewModelScope.launch {
                    UserApi.loginApi().loginIn(loginInfo.asEntity())
                    UserApi.infoApi().insertUsrInfo(it.myPageUserVo.asEntity())
                    reportLogin(loginInfo)
                    LiveApi.saveInfo(it.myPageCareVo)
                    loginResult.postValue(true)
                }
            }
            // At this point the token and id set above stay in place even though false is posted.
            onError { ToastUtils.showShort(it.errorMsg); loginResult.postValue(false) }
        }
    }

    private fun reportLogin(info: NetLoginInfo) {
        TLogService.logi("UserInfo", "login", "name = ${info.userName}")
    }
}
