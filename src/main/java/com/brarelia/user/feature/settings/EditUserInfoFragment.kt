/*
 * Builds one of four single-field edit screens at runtime, picked by an integer read from the
 * launch bundle: nickname, binding a primary account, phone number or bank card. initData stores
 * the type and lazyLoad dispatches to the matching builder once. Each builder configures the
 * shared EditText and adds rows to usrLlParent, finishing with a confirm button from initConfirm.
 * Server calls go through UserInfoVm, and its changeResult observer closes the activity on
 * success, while the phone flow instead navigates on.
 */
package com.brarelia.user.feature.settings

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.contentText
import com.brarelia.common.nav
import com.brarelia.common.visible
import com.brarelia.module.api.user.UserApi
import com.brarelia.module_common.obtainViewModel
import com.brarelia.user.R
import com.brarelia.user.databinding.UsrFragmentEditBinding
import com.brarelia.user.feature.root.UserInfoVm

class EditUserInfoFragment : BaseFragment<UsrFragmentEditBinding>() {
    // def type
    var type = -1
    // 确认按钮的点击阶段：0 为首次点击（开放输入），之后为提交
    private var editStatus = 0

    /**
     * Built lazily on first use and reused as the confirm button's background.
     */
    private val confirmDrawable by lazy { Shapee.with().solid(color(R.color.main_color)).corners(DisplayUtil.dp2px(1f)).build() }

    /**
     * Whenever changeResult emits true, the hosting activity is finished, which ends the
     * bind-primary and bank-card flows without any navigation here.
     */
    private val userInfoVm: UserInfoVm by obtainViewModel(UserInfoVm::class.java) { vm, _ -> with(vm) {
        changeResult.observe(this@EditUserInfoFragment) {
            if (it) requireActivity().finish()
        }
    }}

    // 1
    private fun editName() {
        binding().usrEditText.setHint("仅可使用文字、数字、符号，不可使用表情")
        val username = UserApi.infoApi().username()
        binding().usrEditText.setText(username)
        initConfirm("确定") {
            val editText = binding().usrEditText.text.toString().trim()
            if (editText.length in 1..10) {
                userInfoVm.updateUserInfo(editText) {
                    ToastUtils.showShort("昵称修改成功")
                    // Runs only in the success callback, so the cached username changes only after
                    // the server accepts it.
                    UserApi.infoApi().updateUserName(editText)
                    nav().navigateUp()
                }
            } else {
                ToastUtils.showShort("昵称不合法")
            }
        }
    }

    // 2
    private fun bindPrimary() {
        binding().usrEditText.setHint("输入主账号生成的验证码")
        // Added before initConfirm runs, so this notice sits above the confirm button because rows
        // appear in insertion order.
        val textView = TextView(requireContext())
        val lp = LinearLayout.LayoutParams(-1, -2)
        val pad = DisplayUtil.dp2px(10f).toInt()
        lp.topMargin = pad
        textView.setPadding(pad, pad, pad, pad)
        binding().usrLlParent.addView(textView, lp)
        textView.setTextColor(color(R.color.txt_666))
        textView.setBackgroundColor(color("#FFF5EF"))

        SpanUtils.with(textView)
            .append("绑定主账号后，子账号的用户关系，发货权及收益将转移给主账号，")
            .append("子账号将无法登录APP")
            .setForegroundColor(Color.parseColor("#FF4A4A"))
            .create()
        initConfirm("确定") {
            val editText = binding().usrEditText.text.toString().trim()
            // Any non-empty trimmed code is sent; format is left to the server.
            if (editText.isNotEmpty()) {
                // 绑定主账号
                userInfoVm.bindPrimary(editText)
            } else {
                ToastUtils.showShort("昵称不合法")
            }
        }
    }

    // 3
    private fun editPhone() {
        val phone = requireArguments().getString("phone")
        LogUtils.e("phone:${phone}")
        binding().usrTvTitle.text = "手机号"
        binding().usrTvTitle.visible()
        // The current number appears only as a hint and the field stays disabled until the first
        // click, so the user starts from an empty field.
        binding().usrEditText.hint = phone
        binding().usrEditText.isEnabled = false
        binding().usrEditText.inputType = EditorInfo.TYPE_CLASS_PHONE
        initConfirm("更换手机号") {
            if (editStatus == 0) {
                // [TIP]下一步
                binding().usrTvTitle.text = "+86"
                (it as TextView).text = "下一步"
                binding().usrEditText.isEnabled = true
                editStatus++
            } else {
                // [TIP]确定
                val newPhone = binding().usrEditText.contentText().trim()
                if (RegexUtils.isMobileExact(newPhone)) {
                    val args = Bundle().apply {
                        putString("from", "editPhone")
                        putString("phone", newPhone)
                    }
                    // The new number is passed on with "from" set, and the next screen takes over
                    // the change, so this fragment does no server call.
                    nav().navigate(R.id.edit2bindPhone, args)
                } else {
                    ToastUtils.showShort("请输入正确手机号")
                }
            }
        }
    }

    // 4.
    private fun editBankCard() {
        val bankCard = requireArguments().getString("bankNo")
        binding().usrTvTitle.text = "卡号"
        binding().usrTvTitle.visible()
        binding().usrEditText.hint = bankCard
        binding().usrEditText.isEnabled = false
        binding().usrEditText.inputType = EditorInfo.TYPE_CLASS_NUMBER
        val textView = TextView(requireContext())
        val lp = LinearLayout.LayoutParams(-1, -2)
        val pad = DisplayUtil.dp2px(10f).toInt()
        lp.topMargin = pad
        textView.setPadding(pad, pad, pad, pad)
        binding().usrLlParent.addView(textView, lp)
        textView.setTextColor(color(R.color.txt_666))
        textView.setBackgroundColor(color("#FFF5EF"))
        textView.text = "每个账户仅可绑定一张银行卡，更换后不能提现到原卡"
        initConfirm("更换银行卡") {
            if (editStatus == 0) {
                binding().usrEditText.hint = "请输入银行卡号"
                (it as TextView).text = "确定"
                binding().usrEditText.isEnabled = true
                editStatus++
            } else {
                val newBankCard = binding().usrEditText.contentText().trim()
                // Accepts 16 to 19 characters after trimming, so a 16-digit number is sent and a
                // 15-digit one is rejected; the numeric input type limits what can be typed.
                if (newBankCard.length in 16..19) {
                    userInfoVm.changeBankCard(newBankCard)
                } else {
                    ToastUtils.showShort("请输入正确的卡号")
                }
            }
        }
    }

    /**
     * Appends a full-width button as the last row of usrLlParent. With pad at 30px, the side
     * margins are 72px and the top margin is 120px.
     */
    private fun initConfirm(content: String, l: View.OnClickListener) {
        val textView = TextView(requireContext())
        textView.setTextColor(color(R.color.txt_white))
        textView.text = content
        textView.gravity = Gravity.CENTER
        val lp = LinearLayout.LayoutParams(-1,-2)
        val pad = DisplayUtil.dp2px(10f).toInt()
        textView.setPadding(0,pad, 0, pad)
        val hPad = (pad * 2.4).toInt()
        lp.marginEnd = hPad
        lp.marginStart = hPad
        lp.topMargin = pad * 4
        textView.background = confirmDrawable
        binding().usrLlParent.addView(textView, lp)
        textView.setOnClickListener(l)
    }


    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // Throws if the fragment is opened without a bundle; a missing key yields 0, which matches
        // no type.
        type = jumpBundle!!.getInt(EDIT_TYPE)
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) = Unit

    override fun lazyLoad(): BaseFragment.LazyLoadWrapper.() -> Unit = {
        loadFirst {
            // Wrapped in loadFirst so the rows are added only once and are not duplicated on later
            // loads.
            when (type) {
                EDIT_NAME -> editName()
                BIND_PRIMARY -> bindPrimary()
                EDIT_PHONE -> editPhone()
                EDIT_BANK -> editBankCard()
            }
        }
    }

    companion object {
        const val EDIT_TYPE = "editType"
        const val EDIT_NAME = 1
        const val BIND_PRIMARY = 2
        const val EDIT_PHONE = 3
        const val EDIT_BANK = 4
    }


}
