/*
 * Shows a centred confirm dialog built on XPopup's CenterPopupView. Callers set the public text
 * fields and click lambdas, and onCreate reads them to fill and style its views. The show function
 * in the companion object does this setup and posts to the main thread when needed. Every
 * dismissal, whatever its cause, ends in the whenDismiss hook.
 */
package com.brarelia.cui

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.gone

@Deprecated(message = "这个里面有点乱了" ,replaceWith = ReplaceWith("ConfirmPopV2",imports = ["com.brarelia.config.view"]))
class ConfirmPop(ctx: Context) : CenterPopupView(ctx) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_confirm
    }

    /**
     * whenDismiss runs after the popup's own dismissal on every path, including closings not
     * caused by the two buttons.
     */
    override fun dismiss() {
        super.dismiss()
        whenDismiss?.invoke()
    }

    /**
     * Fields are read here, so they must be set before the popup is created.
     */
    override fun onCreate() {
        super.onCreate()
        Shapee.with(getPopupImplView())
            .solid(context.color(R.color.white))
            .corners(DisplayUtil.dp2px(4f))
            .build()

        if (tips.isEmpty()) {
            tips = "确定操作？"
        }
        findViewById<TextView>(R.id.pop_tips_content).text = tips
        val titleTv = findViewById<TextView>(R.id.pop_tips_title)
        // An empty title removes the title row. Because show passes "提示" when its title is null,
        // only an explicit empty string hides it.
        if (title.isEmpty()) {
            titleTv.gone()
        } else {
            titleTv.text = title
        }

        findViewById<TextView>(R.id.pop_confirm).apply {
            setOnClickListener {
                // Compares against false, so a null confirmClick or one returning true closes the
                // popup; only an explicit false keeps it open.
                if (confirmClick?.invoke() != false) {
                    dismiss()
                }
            }
            text = confirmStr
            Shapee.with(this)
                .corners(DisplayUtil.dp2px(4F))
                .solid(context.color(R.color.main_color))
                .build()
        }

        findViewById<TextView>(R.id.pop_cancel).apply {
            text = cancelStr
            Shapee.with(this)
                .corners(DisplayUtil.dp2px(4F))
                .stroke(DisplayUtil.dp2px(0.5F), context.color(R.color.main_color))
                .build()
            // Without cancelClick the cancel button is hidden, leaving only confirm; with one, the
            // popup closes only when it returns true.
            if (cancelClick == null) {
                gone()
            } else {
                findViewById<View>(R.id.pop_cancel).setOnClickListener {
                    if (cancelClick?.invoke()!!) {
                        dismiss()
                    }
                }
            }
        }
    }

    var cancelClick: (() -> Boolean)? = null
    var confirmClick: (() -> Boolean)? = null
    var whenDismiss: (() -> Unit)? = null

    var tips: String = "确定该操作?"
    var title: String = "提示"
    var cancelStr: String = "取消"
    var confirmStr: String = "确定"

    companion object {

        fun show(
            context: Context?, // 这个参数形式如果是 Activity ，则优先用这个参数，当context = applicationContext 是会去找topActivity
            title: String? = null, // 内容标题
            tips: String? = null,  //内容
            cancelStr: String? = "取消",
            confirmStr: String? = "确定",
            confirm: () -> Boolean,
            cancel: (() -> Boolean)? = null,
            whenDismiss: (() -> Unit)? = null,
        ) {
            fun showInner() {
                // An Activity context is used directly; any other, such as the application
                // context, falls back to the current top activity.
                val act = if (context is Activity) {
                    context
                } else {
                    ActivityUtils.getTopActivity()
                }
                val pop = ConfirmPop(act).apply {
                    this.cancelClick = cancel
                    confirmClick = confirm
                    this.tips = tips ?: "确定继续该操作?"
                    this.title = title ?: "提示"
                    this.cancelStr = cancelStr ?: "取消"
                    this.confirmStr = confirmStr ?: "确定"
                    this.whenDismiss = whenDismiss
                }
                XPopup.Builder(act).asCustom(pop).show()
            }
            // Calls from a background thread are posted to the main looper, since the popup's
            // views must be created on the UI thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler(Looper.getMainLooper()).post {
                    showInner()
                }
            } else {
                showInner()
            }
        }
    }
}
