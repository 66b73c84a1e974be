/*
 * Runs the phone-number-and-code login screen. Each edit to the phone field is copied into the
 * view model, which decides whether the login and send-code buttons are enabled. Tapping send-code
 * requests a code and starts a per-second countdown; the shared isCountDown flag keeps the button
 * disabled until the countdown ends. Login first checks the agreement checkbox, then the phone and
 * code, and only then sends a PhoneLoginReq to the view model.
 */
package com.brarelia.user.feature.login

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.AgreementClickSpan
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.nav
import com.brarelia.common.umeng.UM_Key
import com.brarelia.common.umeng.UmEventOb
import com.brarelia.cui.WebPopupView
import com.brarelia.data.usr.PhoneLoginReq
import com.brarelia.module.navi.H5Url
import com.brarelia.module_common.obtainViewModel
import com.brarelia.user.R
import com.brarelia.user.databinding.UsrFragmentLoginByPhoneBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginByPhoneFragment : BaseFragment<UsrFragmentLoginByPhoneBinding>() {

    private val loginVm: LoginVm by obtainViewModel(LoginVm::class.java)

    /**
     * Starts unchecked and is flipped by the checkbox icon. initData hands it to the layout
     * binding, and checkIsAgreePrivacy reads it before any login.
     */
    private val isAgree: ObservableBoolean by lazy {
        ObservableBoolean(false)
    }

    /**
     * Built once on first use. enableLogin swaps this and disEnableDrawable as the login button's
     * background.
     */
    private val enableDrawable: GradientDrawable by lazy {
        Shapee.with()
            .solid(color(R.color.main_color))
            .corners(DisplayUtil.dp2px(1f))
            .build()
    }
    private val disEnableDrawable: GradientDrawable by lazy {
        Shapee.with()
            .solid(color(R.color.txt_ccc))
            .corners(DisplayUtil.dp2px(1f))
            .build()
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        binding().usrTvLogin.background = disEnableDrawable
        binding().usrTvLogin.setTextColor(color(R.color.txt_white))
        // Builds one line of grey lead-in text and three agreement titles joined by grey "和".
        // Tapping a title opens its H5 page in a WebPopupView.
        SpanUtils.with(binding().usrTvPrivacy)
            .append("已阅读并同意")
            .setForegroundColor(color(R.color.txt_666))
            .append("《Acme商家版平台服务协议》")
            .setClickSpan(
                AgreementClickSpan(color(R.color.txt_black)) {
                    WebPopupView.show(requireContext(), H5Url.platformServiceAgreement())
                }
            )
            .append("和")
            .setForegroundColor(color(R.color.txt_666))
            .append("《推广者服务协议》")
            .setClickSpan(
                AgreementClickSpan(color(R.color.txt_black)) {
                    WebPopupView.show(requireContext(), H5Url.promoterAgreement())
                }
            )
            .append("和")
            .setForegroundColor(color(R.color.txt_666))
            .append("《隐私政策》")
            .setClickSpan(
                AgreementClickSpan(color(R.color.txt_black)) {
                    WebPopupView.show(requireContext(), H5Url.privacyPolicy())
                }
            )
            .create()
    }

    override fun initClickListener() {
        super.initClickListener()

        binding().usrIvAgreePrivacyCheck.setOnClickListener {
            isAgree.set(!isAgree.get())
        }

        binding().usrEtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Stored first because enableLogin and enableRecCode both judge the phone through
                // loginVm.isPhone().
                loginVm.phone = s.toString()
                enableLogin()
                enableRecCode()
            }
        })

        // The countdown starts as soon as the code is requested. It does not wait for the request
        // to succeed.
        binding().usrTvRecCode.setOnClickListener {
            loginVm.reqCode()
            countDown()
            UmEventOb.umEvent(UM_Key.login_send_code)
        }

        binding().usrTvToRegister.setOnClickListener {
            this.nav().navigate(R.id.usr_phoneLogin2register)
        }

        // The agreement check comes before login(), so phone and code errors only show once the
        // box is ticked.
        binding().usrTvLogin.setOnClickListener {
            if (checkIsAgreePrivacy()) {
                login()
            }
        }

        binding().usrIvBack.setOnClickListener {
            this.nav().navigateUp()
        }
    }

    private fun login() {
        if (!loginVm.isPhone()) {
            ToastUtils.showShort("请输入正确手机号")
            return
        }
        // The code is read only when login is tapped, since no watcher tracks the code field.
        loginVm.loginCode = binding().usrEtCode.text.toString()
        if (loginVm.loginCode.isEmpty()) {
            ToastUtils.showShort("请输入验证码")
            return
        }
        loginVm.login(PhoneLoginReq(loginVm.phone, loginVm.loginCode))
    }

    private fun enableLogin() {
        val enable = loginVm.isPhone()
        val usrTvLogin = binding().usrTvLogin
        // The button is only changed when its state flips, so typing that keeps the same validity
        // leaves the view alone.
        if (enable != usrTvLogin.isEnabled) {
            usrTvLogin.isEnabled = enable
            usrTvLogin.background = if (enable) enableDrawable else disEnableDrawable
        }
    }

    private fun enableRecCode() {
        val isPhone = loginVm.isPhone()
        val tvRecCode = binding().usrTvRecCode
        // Enabled only with a valid phone and no countdown running. For example, a valid phone
        // typed during a countdown still leaves the button grey and disabled.
        val enable = !isCountDown && isPhone
        if (!enable) {
            tvRecCode.setTextColor(color(R.color.txt_ccc))
        } else {
            tvRecCode.setTextColor(color(R.color.txt_main))
        }
        tvRecCode.isEnabled = enable
    }

    private fun checkIsAgreePrivacy(): Boolean {
        val isAgree = isAgree.get()
        if (!isAgree) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请先勾选《Acme商家版平台服务协议》《推广者服务协议》《隐私政策》")
            return false
        }
        return true
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        binding().isAgree = isAgree
    }

    /**
     * Written only on the main thread by countDown. enableRecCode reads it on every phone edit.
     */
    private var isCountDown = false

    private fun countDown() {
        val tvCode = binding().usrTvRecCode
        // The coroutine runs in the fragment's lifecycleScope, so the loop is cancelled when that
        // lifecycle is destroyed.
        lifecycleScope.launch {
            val codeCountDownTime = loginVm.codeCountDownTime
            withContext(Dispatchers.Main) {
                tvCode.isEnabled = false
                isCountDown = true
                enableRecCode()
            }
            // Shows the remaining seconds once per second, down to zero
            for (time in 0..codeCountDownTime) {
                // With codeCountDownTime = 60, the loop runs 61 times and shows 60 down to 0, one
                // value per second.
                withContext(Dispatchers.Main) {
                    // getString needs an attached context, so the label update is skipped while
                    // the fragment is detached.
                    if (context != null) tvCode.text =
                        getString(R.string.usr_rec_code).format((codeCountDownTime - time).toString())
                }
                delay(1000)
            }
            // The button is re-enabled here, then enableRecCode applies the phone check again. It
            // stays disabled if the phone became invalid during the countdown.
            withContext(Dispatchers.Main) {
                tvCode.isEnabled = true
                tvCode.text = "重新获取验证码"
                isCountDown = false
                enableRecCode()
            }
        }
    }
}
