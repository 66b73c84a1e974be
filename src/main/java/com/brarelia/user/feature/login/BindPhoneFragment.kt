/*
 * Lets the user bind a phone number with an SMS code or, when opened with from set to "editPhone",
 * change the current one. Each edit to the phone field stores the number in loginVm and re-checks
 * the submit and get-code buttons. Requesting a code starts a countdown that holds the get-code
 * button off through isCountDown. Submitting checks the number and code, then calls
 * userInfoVm.changePhone or loginVm.bindPhone depending on from. A true changeResult finishes the
 * host activity.
 */
package com.brarelia.user.feature.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ToastUtils
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.gone
import com.brarelia.common.nav
import com.brarelia.module_common.obtainViewModel
import com.brarelia.user.R
import com.brarelia.user.databinding.UsrFragmentBindPhoneBinding
import com.brarelia.user.feature.root.UserInfoVm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BindPhoneFragment : BaseFragment<UsrFragmentBindPhoneBinding>() {

    private val loginVm by obtainViewModel(LoginVm::class.java)
    private val userInfoVm by obtainViewModel(UserInfoVm::class.java)
    private val enableDrawable by lazy {
        Shapee.with()
            .solid(color(R.color.main_color))
            .corners(DisplayUtil.dp2px(1f))
            .build()
    }
    /**
     * True while the countdown runs, so enableRecCode keeps the get-code button disabled even for
     * a valid number.
     */
    var isCountDown = false

    private val disEnableDrawable by lazy {
        Shapee.with()
            .solid(color(R.color.txt_ccc))
            .corners(DisplayUtil.dp2px(1f))
            .build()
    }

    /**
     * Stays empty unless the jump bundle supplies it; only "editPhone" changes the screen's
     * behaviour.
     */
    private var from = ""

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // The submit button starts with the disabled look; enableLogin swaps the drawable only
        // when isEnabled actually changes.
        binding().usrTvLogin.background = disEnableDrawable
        binding().usrTvLogin.setTextColor(color(R.color.txt_white))
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        initFrom(jumpBundle)
        userInfoVm.changeResult.observe(this) {
            if (it) {
                requireActivity().finish()
            }
        }
    }

    /**
     * In edit mode the current number is prefilled and locked, and submit is enabled at once. A
     * code is requested and the countdown started without any tap.
     */
    private fun initFrom(jumpBundle: Bundle?) {
        if (jumpBundle == null) return
        from = jumpBundle.getString("from")!!
        if (from == "editPhone") {
            binding().usrIvBack.gone()
            binding().usrTvBindTitle.text = "更换手机号"
            binding().usrTvLogin.text = "确定"
            binding().usrTvLogin.isEnabled = true
            binding().usrTvLogin.background = enableDrawable
            val phone = jumpBundle.getString("phone")
            binding().usrEtPhone.setText(phone)
            binding().usrEtPhone.isEnabled = false
            loginVm.phone = phone!!
            loginVm.reqCode()
            countDown()
        }
    }

    override fun initClickListener() {
        super.initClickListener()
        binding().usrEtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit stores the raw text so that isPhone always checks the current input.
                loginVm.phone = s.toString()
                enableLogin()
                enableRecCode()
            }
        })

        binding().usrTvRecCode.setOnClickListener {
            loginVm.reqCode()
            countDown()
        }

        binding().usrTvLogin.setOnClickListener {
            bind()
        }
        binding().usrIvBack.setOnClickListener {
            nav().navigateUp()
        }
    }

    private fun bind() {
        if (!loginVm.isPhone()) {
            ToastUtils.showShort("请输入正确手机号")
            return
        }
        // The code is read only at submit time; it is not tracked while typing.
        loginVm.loginCode = binding().usrEtCode.text.toString()
        if (loginVm.loginCode.isEmpty()) {
            ToastUtils.showShort("请输入验证码")
            return
        }
        if (from == "editPhone") {
            //更换手机号
            userInfoVm.changePhone(loginVm.phone, loginVm.loginCode)
        } else
            loginVm.bindPhone()
    }

    //尝试点亮登录按钮
    private fun enableLogin() {
        val login = loginVm.isPhone()
        val btn = binding().usrTvLogin
        // Touches the button only when its state differs, so the background is not reset on every
        // keystroke.
        if (login != btn.isEnabled) {
            btn.isEnabled = login
            btn.background = if (login) enableDrawable else disEnableDrawable
        }
    }

    //启用获取验证码按钮
    fun enableRecCode() {
        // With a valid number but a running countdown this is false, so the button stays grey and
        // unclickable.
        val enable = loginVm.isPhone() && !isCountDown
        val tv = binding().usrTvRecCode
        if (!enable) {
            tv.setTextColor(color(R.color.txt_ccc))
        } else {
            tv.setTextColor(color(R.color.txt_main))
        }
        tv.isEnabled = enable
    }

    //验证码倒计时，每秒刷新一次按钮文字
    private fun countDown() {
        binding().usrTvRecCode.let { tvCode ->
            lifecycleScope.launch {
                // With a count of 60, the loop runs 61 times, showing 60s down to 0s, so the reset
                // comes about 61 seconds later.
                val count = loginVm.codeCountDownTime
                withContext(Dispatchers.Main) {
                    tvCode.isEnabled = false
                    isCountDown = true
                    enableRecCode()
                }
                for (i in 0..count) {
                    withContext(Dispatchers.Main) {
                        // Skips the label update once the fragment no longer has a context.
                        if (context != null)
                            tvCode.text = "${count - i}s后重发"
                    }
                    delay(1000)
                }
                // Re-enables the button and clears isCountDown. enableRecCode then disables it
                // again if the number is no longer valid.
                withContext(Dispatchers.Main) {
                    tvCode.isEnabled = true
                    tvCode.text = "重新获取验证码"
                    isCountDown = false
                    enableRecCode()
                }
            }
        }
    }
}
