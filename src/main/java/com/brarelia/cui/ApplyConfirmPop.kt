/*
 * A centered popup that shows a tip message and, when a confirm callback is given, a confirm
 * button. show() builds the popup, stores the callback and text in its fields, and blocks
 * dismissal by back press or outside touch whenever a callback exists. onCreate() then reads those
 * fields to fill the layout, so they must be set before the popup is shown.
 */
package com.brarelia.cui

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.gone

class ApplyConfirmPop(ctx: Context) : CenterPopupView(ctx) {
    var confirmClick: (() -> Boolean)? = null
    var tips: String = "确定该操作?"

    companion object {
        fun show(context: Context, tips: String? = null, confirm: (() -> Boolean)? = null) {
            val pop = ApplyConfirmPop(context).apply {
                confirmClick = confirm
                // A null tips falls back to a default text here, so the empty check in onCreate
                // only catches an explicitly empty string.
                this.tips = tips ?: "提示"
            }
            XPopup.Builder(context).let {
                if (confirm != null) {
                    it.dismissOnBackPressed(false).dismissOnTouchOutside(false)
                }
                it.asCustom(pop).show()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_apply_confirm

    override fun onCreate() {
        super.onCreate()
        Shapee.with(popupImplView).solid(context.color(R.color.white)).corners(DisplayUtil.dp2px(2f)).build()

        if (tips.isEmpty()) {
            tips = "确定操作？"
        }

        findViewById<TextView>(R.id.pop_tips_content).text = tips
        // Without a callback the confirm area is hidden, leaving only the tip text.
        if (confirmClick == null) {
            findViewById<View>(R.id.pop_rl_ensure).gone()
        }
        // The click dismisses when the callback returns true or when there is no callback (null is
        // not false); only a false result keeps the popup open.
        findViewById<TextView>(R.id.pop_confirm).apply {
            // 不传confirmClick表示点击取消
            setOnClickListener { if (confirmClick?.invoke() != false) dismiss() }
            text = "确认"
            Shapee.with(this).corners(DisplayUtil.dp2px(4f)).solid(context.color(R.color.main_color)).build()
        }
    }

}
