/*
 * A centered XPopup loading dialog whose layout is pop_loading and whose content view gets a white
 * background with 8dp rounded corners once created. The companion builds it with configurable
 * outside-touch and back-press dismissal; show displays it at once.
 */
package com.brarelia.cui

import android.content.Context
import android.graphics.Color
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee

class LoadingPop(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_loading
    }

    override fun onCreate() {
        super.onCreate()
        Shapee.with(popupImplView).corners(DisplayUtil.dp2px(8f)).solid(Color.WHITE).build()
    }

    companion object {
        fun show(
            context: Context,
            dismissOnTouchOutSide: Boolean = true,
            dismissOnBackPressed: Boolean = true
        ): BasePopupView {

            return XPopup.Builder(context)
                .dismissOnTouchOutside(dismissOnTouchOutSide)
                .dismissOnBackPressed(dismissOnBackPressed)
                .asCustom(LoadingPop(context)).show()
        }

        fun obtain(
            context: Context,
            dismissOnTouchOutSide: Boolean = true,
            dismissOnBackPressed: Boolean = true
        ): BasePopupView {
            // Same build as show but nothing is displayed, so the caller keeps the returned view
            // and calls show() when needed.
            return XPopup.Builder(context)
                .dismissOnTouchOutside(dismissOnTouchOutSide)
                .dismissOnBackPressed(dismissOnBackPressed)
                .asCustom(LoadingPop(context))
        }
    }
}
