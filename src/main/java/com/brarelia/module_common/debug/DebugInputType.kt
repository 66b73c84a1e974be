/*
 * Debug popup for viewing and replacing the H5 base address kept in UrlConfig.H5_URL. onCreate
 * styles the views and shows the current address as the input hint. It then wires two buttons: one
 * resets the property and refreshes the hint, and the other validates the typed text. Valid text
 * is confirmed through a ConfirmPopV2 dialog before it is written back and both dialogs close.
 */
package com.brarelia.module_common.debug

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.config.UrlConfig
import com.brarelia.cui.ConfirmPopV2
import com.brarelia.module_common.R
import com.brarelia.module_common.databinding.PopDebugInputBinding

class DebugInputType(context: Context) : CenterPopupView(context) {
    private lateinit var binding: PopDebugInputBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_debug_input
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopDebugInputBinding.bind(this.popupImplView)
        val v=context
        Shapee.with(binding.gLlRoot).corners(DisplayUtil.dp2px(4f)).solid(v.color( R.color.white)).build()


        // Read once here, so the confirmation text later shows this snapshot as the old address
        // rather than a fresh read.
        val h5_url = UrlConfig.H5_URL
        Shapee.with(binding.gEtInviteCode).corners(DisplayUtil.dp2px(4f)).stroke(DisplayUtil.dp2px(1f), v.color("#DDDDDD")).solid(v.color("#F6F6F6")).build()


        Shapee.with(binding.gTvDefault).corners(DisplayUtil.dp2px(4f)).stroke(DisplayUtil.dp2px(0.3f), v.color("#B41701")).build()
        Shapee.with(binding.gTvConfirm).corners(DisplayUtil.dp2px(4f)).solid(v.color("#B41701")).build()
        // Only the plain http prefix is stripped, so an https address keeps its scheme in the
        // hint.
        binding.gEtInviteCode.hint = h5_url.replace("http://", "")


        binding.gTvDefault.setOnClickListener {
            UrlConfig.H5_URL = ""
            // Re-reads the property after assigning it, so the hint shows whatever UrlConfig now
            // returns.
            val h5Url = UrlConfig.H5_URL
            binding.gEtInviteCode.hint = h5Url.replace("http://", "")
        }


        binding.gTvConfirm.setOnClickListener {
            val string = binding.gEtInviteCode.text.toString().trim()
            // The input is trimmed first, so surrounding spaces are accepted; text without an http
            // or https prefix only shows the toast and leaves the address unchanged.
            if (string.isNotEmpty() && (string.startsWith("http://") || string.startsWith("https://"))) {
                ConfirmPopV2.build {
                    contentStr = h5_url + " \n 更换为\n " + string
                    confirmStr = "确定"
                    cancelStr = "重新设置"
                    cancelClick = { it.dismiss() }
                    confirmClick = {
                        UrlConfig.H5_URL = string
                        it.dismiss()
                        this@DebugInputType.dismiss()
                    }
                }.show()
            } else {
                ToastUtils.showShort("请输入正确的地址:非空且已 https或http开头")
            }
        }


    }
}
