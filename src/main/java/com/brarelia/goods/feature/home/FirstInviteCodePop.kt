/*
 * A centered popup that asks for an invite code. show opens it through XPopup with outside-touch
 * and back-press dismissal turned off and no automatic keyboard, so the user can leave only by
 * confirming a code or by taking the login link. onCreate binds the layout, applies three lazily
 * built rounded backgrounds, and routes confirm taps to the vm's bindInviteCode. Without a vm the
 * popup goes straight to its error panel, and showError also clears the vm so later confirm taps
 * are ignored.
 */
package com.brarelia.goods.feature.home

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.gone
import com.brarelia.common.umeng.UM_Key
import com.brarelia.common.umeng.UmEventOb
import com.brarelia.common.visible
import com.brarelia.goods.R
import com.brarelia.goods.databinding.GPopFirstInviteCodeBinding
import com.brarelia.module.navActivity

class FirstInviteCodePop constructor(context: Context, var vm: GoodVm? = null) :
    CenterPopupView(context) {
    companion object {
        fun show(context: Context, vm: GoodVm? = null): FirstInviteCodePop {
            return XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .autoFocusEditText(false).autoOpenSoftInput(false)
                .asCustom(FirstInviteCodePop(context, vm)) as FirstInviteCodePop
        }
    }

    val rootBg: GradientDrawable by lazy {
        Shapee.with().corners(DisplayUtil.dp2px(4f)).solid(color(context, R.color.white)).build()
    }
    val editBg: GradientDrawable by lazy {
        Shapee.with().corners(DisplayUtil.dp2px(4f)).stroke(DisplayUtil.dp2px(1f), color(context, "#DDDDDD"))
            .solid(color(context, "#F6F6F6")).build()
    }
    val confirmBg: GradientDrawable by lazy {
        Shapee.with().corners(DisplayUtil.dp2px(4f)).solid(color(context, "#B41701")).build()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.g_pop_first_invite_code
    }

    /**
     * Assigned in onCreate, so showError must only be called after onCreate has run.
     */
    lateinit var binding: GPopFirstInviteCodeBinding
    override fun onCreate() {
        super.onCreate()
        binding = GPopFirstInviteCodeBinding.bind(popupImplView)
        binding.gTv2Login.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.gTv2Login.setOnClickListener {
            toLogin()
            UmEventOb.umEvent(UM_Key.invite_relogin)
        }
        binding.gLlRoot.background = rootBg
        binding.gEtInviteCode.background = editBg
        binding.gTvConfirm.background = confirmBg
        binding.gTvConfirm.setOnClickListener {
            // With no vm the tap does nothing, and the analytics event is not sent either.
            vm?.apply {
                val code = binding.gEtInviteCode.text.toString()
                // Only an empty string is rejected; input made of spaces is still passed to
                // bindInviteCode.
                if (code.isEmpty()) {
                    ToastUtils.showShort("请输入正确验证码")
                } else {
                    KeyboardUtils.hideSoftInput(binding.gEtInviteCode)
                    bindInviteCode(code)
                }
                // The confirm event is logged for both empty and non-empty input.
                UmEventOb.umEvent(UM_Key.invite_confirm)
            }
        }
        if (vm == null) {
            showError()
        }
    }

    private fun toLogin() {
        context.navActivity("/user/LoginActivity")
        // The popup closes after the login screen is opened, because it cannot be dismissed by
        // touch or back press.
        dismiss()
    }

    fun showError() {
        binding.gLlError.visible()
        binding.gLlInputParent.gone()
        //释放对 vm 的引用
        vm = null
    }

}
