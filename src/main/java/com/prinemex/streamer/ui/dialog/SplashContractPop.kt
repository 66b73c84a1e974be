/*
 * Shows a modal consent popup listing data use and permissions, with tappable links to the privacy
 * policy and user agreement. show() builds it through XPopup with outside taps and the back key
 * disabled, so only the two buttons close it. onCreate binds the layout, paints the rounded
 * backgrounds and builds the styled agreement text.
 */
package com.prinemex.streamer.ui.dialog

import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.brarelia.common.AgreementClickSpan
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.cui.WebPopupView
import com.brarelia.module.navi.H5Url
import com.prinemex.streamer.R
import com.prinemex.streamer.databinding.AppPopSplashContractBinding

class SplashContractPop(context: Context, private val callback: (() -> Unit)?) :
    CenterPopupView(context) {

    private lateinit var binding: AppPopSplashContractBinding

    override fun getImplLayoutId(): Int {
        return R.layout.app_pop_splash_contract
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the layout inflated from getImplLayoutId, so it is bound rather than
        // inflated. The binding is usable only from onCreate onward.
        binding = AppPopSplashContractBinding.bind(popupImplView)
        Shapee.with(binding.appPopRoot).corners(DisplayUtil.dp2px(10F)).solid(Color.WHITE).build()
        Shapee.with(binding.appPopCancel).corners(DisplayUtil.dp2px(4F)).solid(Color.GRAY).build()
        Shapee.with(binding.appPopConfirm).corners(DisplayUtil.dp2px(4F))
            .solid(context.color(R.color.txt_main)).build()
        binding.appPopCancel.setOnClickListener {
            // Declining quits the whole app and never runs the callback.
            AppUtils.exitApp()
        }
        binding.appPopConfirm.setOnClickListener {
            // The callback runs before dismissal. A null callback just closes the popup.
            callback?.invoke()
            dismiss()
        }
        val spanUtils = SpanUtils.with(binding.appTvAgreementContent)
        // In SpanUtils, each setForegroundColor or setClickSpan applies to the segment appended
        // just before it. The first two lines therefore keep the default text colour.
        spanUtils.append("1.在浏览使用时，我们会收集、使用设备标识信息用于推荐。\n")
            .append("2.我们可能会申请摄像头、麦克风等权限，用于帮助你使用视频直播等功能。\n")
            .append("3.你可以查看完整版")
            .setForegroundColor(Color.parseColor("#666666"))
            .append("《隐私政策》")
            .setClickSpan(AgreementClickSpan(Color.parseColor("#FF50A4E6")) {
                // Each link opens a web popup over the still-open consent popup.
                WebPopupView.show(context, H5Url.privacyPolicy())
            })
            .append("和")
            .setForegroundColor(Color.parseColor("#666666"))
            .append("《用户协议》")
            .setClickSpan(AgreementClickSpan(Color.parseColor("#FF50A4E6")) {
                WebPopupView.show(context, H5Url.usrPolicy())
            })
            .append("以便了解我们收集、使用、共享、存储信息的情况，以及对信息的保护措施。\n")
            .setForegroundColor(Color.parseColor("#666666"))
            .appendLine()
            .append("如果你同意请点击下方的“同意”按钮以接受我们的服务。")
            .setForegroundColor(Color.parseColor("#666666"))
            .create()
    }

    companion object {
        fun show(context: Context, callback: (() -> Unit)?) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(SplashContractPop(context, callback))
                .show()
        }
    }
}
