/*
 * Builds the first login screen and makes every way forward depend on an agreement checkbox.
 * initView styles the WeChat and phone buttons and builds the agreement text, where each of the
 * three linked titles opens its H5 page in a web popup. The checkbox state is an ObservableBoolean
 * that initData binds into the layout, and each gated action writes it to mmkv before going on. A
 * WeChat login turns the returned auth map into a WxLoginReq and passes it to LoginVm.login. When
 * netLoginInfo then has an empty phone, the fragment opens the bind-phone screen.
 */
package com.brarelia.user.feature.login

import android.os.Bundle
import android.view.Gravity
import androidx.databinding.ObservableBoolean
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.AgreementClickSpan
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.mmkv
import com.brarelia.common.nav
import com.brarelia.common.umeng.UM_Key
import com.brarelia.common.umeng.UmEventOb
import com.brarelia.common.umeng.share.WxOb
import com.brarelia.cui.WebPopupView
import com.brarelia.data.usr.WxLoginReq
import com.brarelia.module.navi.H5Url
import com.brarelia.module_common.obtainViewModel
import com.brarelia.user.R
import com.brarelia.user.databinding.UsrFragmentLoginBinding
import org.json.JSONObject

class LoginFragment : BaseFragment<UsrFragmentLoginBinding>() {

    companion object {
        /**是否同意协议，存储于mmkv的键
         * */
        const val agreePrivacyKey = "isAgreePrivacy"
    }

    private val isAgree: ObservableBoolean by lazy {
        // The state starts unchecked each time the fragment instance is created, whatever was
        // stored earlier.
        ObservableBoolean(false)
    }

    private val loginVm: LoginVm by obtainViewModel(LoginVm::class.java) { vm, _ -> with(vm) {
        // The observer is registered with the fragment as lifecycle owner, so it stops at the
        // fragment's destruction.
        netLoginInfo.observe(this@LoginFragment) {
            if (it.phone.isEmpty()) {
                nav().navigate(R.id.usr_login2bindPhone)
            }
        }
    }}


    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        //设置微信登录按钮背景
        Shapee.with(binding().usrRlWxLogin)
            .solid(color(R.color.main_color))
            .corners(DisplayUtil.dp2px(1f))
            .build()

        //设置手机号登录按钮背景
        Shapee.with(binding().usrRlPhoneLogin)
            .stroke(
                DisplayUtil.dp2px(0.6f),
                color(R.color.main_color)
            )
            .corners(
                DisplayUtil.dp2px(1f)
            )
            .build()

        //用户协议相关
        SpanUtils.with(binding().usrTvPrivacy)
            .append("已阅读并同意")
            .setForegroundColor(color(R.color.txt_666))
            .append("《Acme商家版平台服务协议》")
            //设置可点击文字
            .setClickSpan(AgreementClickSpan(color(R.color.txt_black)) {
                WebPopupView.show(
                    requireContext(),
                    H5Url.platformServiceAgreement()
                )
            })
            .append("和")
            .setForegroundColor(color(R.color.txt_666))
            .append("《推广者服务协议》")
            //设置可点击文字
            .setClickSpan(AgreementClickSpan(color(R.color.txt_black)) {
                WebPopupView.show(
                    requireContext(),
                    H5Url.promoterAgreement()
                )
            })
            .append("和")
            .setForegroundColor(color(R.color.txt_666))
            .append("《隐私政策》")
            //设置可点击文字
            .setClickSpan(AgreementClickSpan(color(R.color.txt_black)) {
                WebPopupView.show(
                    requireContext(),
                    H5Url.privacyPolicy()
                )
            })
            .create()

    }


    override fun initClickListener() {
        super.initClickListener()
        binding().usrIvAgreePrivacyCheck.setOnClickListener {
            // The event is recorded on every tap, whether the tap checks or unchecks the box.
            isAgree.set(!isAgree.get())
            //登录页-勾选隐私协议埋点
            UmEventOb.umEvent(UM_Key.login_check_agreement)
        }

        // All three buttons run checkIsAgreePrivacy first, so an unchecked box shows a toast and
        // nothing else happens.
        binding().usrRlWxLogin.setOnClickListener {
            if (checkIsAgreePrivacy()) {
                wxAuth()
            }
        }
        binding().usrRlPhoneLogin.setOnClickListener {
            if (checkIsAgreePrivacy()) {
                nav().navigate(R.id.usr_login2phoneLogin)
            }
        }
        binding().usrTvToRegister.setOnClickListener {
            if (checkIsAgreePrivacy()) {
                nav().navigate(R.id.usr_login2register)
            }
        }
    }

    private fun wxAuth() {
        WxOb.login(
            requireActivity(),
            success = { map ->
                val json = JSONObject()
                map?.forEach {
                    // A null map skips the loop and leaves the JSON object empty. The round trip
                    // through JSON lets Gson fill the WxLoginReq fields whose names match the map
                    // keys, and keys with no matching field are dropped.
                    json.put(it.key, it.value)
                }
                val loginReq = Gson().fromJson(json.toString(), WxLoginReq::class.java)
                LogUtils.e("wxLogin:${loginReq}")
                loginVm.login(loginReq)
                //登录页-登录微信埋点
                UmEventOb.umEvent(UM_Key.login_wx, mapOf("name" to loginReq.nickName))
            },
            failed = {
                ToastUtils.showShort("微信登录失败")
            },
        )
    }

    /**校验是否勾选同意
     * return true为勾选，false为未勾选
     * */
    private fun checkIsAgreePrivacy(): Boolean {
        val isCheck = isAgree.get()
        // The current state is stored on every check, even when it is false, so mmkv holds the
        // value from the last gated tap, not from the last toggle.
        mmkv.encode(agreePrivacyKey, isCheck)
        if (!isCheck) {
            // The toast is centred on screen and names all three agreements.
            ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)
                .show("请先勾选《Acme商家版平台服务协议》《推广者服务协议》《隐私政策》")
        }
        return isCheck;
    }


    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // Binding the same observable lets the layout follow each toggle made by the click
        // listener.
        binding().isAgree = isAgree
    }
}
