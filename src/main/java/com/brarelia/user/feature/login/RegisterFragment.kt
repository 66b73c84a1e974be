/*
 * Drives a phone-number registration screen in which the shared LoginVm holds the typed phone and
 * code and decides validity. Each phone edit updates the register button and the code button.
 * Tapping the code button requests a code and starts a per-second countdown that keeps that button
 * off through the isCountDown flag. Tapping register checks phone and code before calling the view
 * model, and a true registerResult navigates to the phone login destination.
 */
package com.brarelia.user.feature.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.Shapee
import com.brarelia.common.DisplayUtil
import com.brarelia.common.color
import com.brarelia.common.nav
import com.brarelia.module_common.obtainViewModel
import com.brarelia.user.R
import com.brarelia.user.databinding.UsrFragmentRegisterBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegisterFragment : BaseFragment<UsrFragmentRegisterBinding>() {

    /**
     * The observer is attached when the view model is obtained; only a true result navigates, so
     * false or null leave the screen as it is.
     */
    private val loginVm by obtainViewModel(LoginVm::class.java) { vm, _ -> with(vm) {
        registerResult.observe(this@RegisterFragment) { b ->
            if(b == true){
               nav().navigate(R.id.usr_register2phoneLogin)
            }
        }
    }}

    private val enableDrawable by lazy {
        Shapee.with().solid(color(R.color.main_color)).corners(DisplayUtil.dp2px(1f)).build()
    }

    private val disEnableDrawable by lazy { Shapee.with().solid(color(R.color.txt_ccc)).corners(DisplayUtil.dp2px(1f)).build() }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // The button starts with the grey background. enableLogin swaps the background only when
        // the enabled state actually changes.
        binding().usrTvRegister.background = disEnableDrawable
        binding().usrTvRegister.setTextColor(color(R.color.txt_white))
    }

    override fun initClickListener() {
        super.initClickListener()
        binding().usrEtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The text is stored before the two checks run, because both read
                // loginVm.isPhone() rather than the field.
                loginVm.phone = s.toString()

                enableLogin()
                enableRecCode()
            }

        })
        binding().usrTvRecCode.setOnClickListener {
            loginVm.reqCode()
            countDown()
        }

        binding().usrTvToLogin.setOnClickListener {
            nav().navigate(R.id.usr_register2phoneLogin)
        }

        binding().usrTvRegister.setOnClickListener {
            preRegister()
        }

    }

    private fun preRegister() {
        if (!loginVm.isPhone()) {
            ToastUtils.showShort("请输入正确手机号")
            return
        } else {
            // The code is read only once the phone passes, and an empty code stops here before
            // register() is called.
            loginVm.registerCode = binding().usrEtCode.text.toString()
            if (loginVm.registerCode.isEmpty()) {
                ToastUtils.showShort("请输入验证码")
                return
            }
            loginVm.register()
        }
    }

    private fun enableLogin() {
        val phone = loginVm.isPhone()
        if (phone != binding().usrTvRegister.isEnabled) {
            binding().usrTvRegister.isEnabled = phone
            binding().usrTvRegister.background = if (phone) enableDrawable else disEnableDrawable
        }
    }

    private var isCountDown = false
    fun enableRecCode() {
        val phone = loginVm.isPhone()
        // The code button is on only with a valid phone and no running countdown, so typing during
        // a countdown cannot re-enable it.
        val enable = !isCountDown && phone
        if (!enable) {
            binding().usrTvRecCode.setTextColor(color(R.color.txt_ccc))
        } else {
            binding().usrTvRecCode.setTextColor(color(R.color.txt_main))
        }
        binding().usrTvRecCode.isEnabled = enable


    }


    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
    }

    private fun countDown() {
        val tvRecCode = binding().usrTvRecCode
        lifecycleScope.launch {
            val codeCountDownTime = loginVm.codeCountDownTime
            withContext(Dispatchers.Main) {
                tvRecCode.isEnabled = false
                isCountDown = true
                enableRecCode()
            }
            if (codeCountDownTime >= 0) {
                // The range is inclusive: with codeCountDownTime 60 the label shows 60 down to 0
                // over 61 ticks. A negative time skips the loop and re-enables at once.
                for (i in 0..codeCountDownTime) {
                    withContext(Dispatchers.Main) {
                        // getString needs an attached context, so the label update is skipped if
                        // the fragment has been detached.
                        if (context != null) {
                            tvRecCode.text = String.format(getString(R.string.usr_rec_code), (codeCountDownTime - i).toString())
                        }
                    }
                    delay(1000)
                }
            }
            withContext(Dispatchers.Main) {
                tvRecCode.isEnabled = true
                tvRecCode.text = "重新获取验证码"
                // The flag is cleared before enableRecCode(), which overrides the forced enable
                // above and keeps the button off if the phone is no longer valid.
                isCountDown = false
                enableRecCode()
            }
        }
    }


}
