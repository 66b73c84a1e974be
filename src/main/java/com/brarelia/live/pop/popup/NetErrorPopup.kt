/*
 * Shows a network-error popup that outside taps and the back key (onBackPressed returns true) do
 * not close; tapping reconnect runs the caller's callback first and then dismisses.
 */
package com.brarelia.live.pop.popup

import android.content.Context
import android.view.View

import com.brarelia.live.R

import com.brarelia.live.pop.BasePopupWindow

/**
 * description : 网络错误
 */
class NetErrorPopup(context: Context,private val callback: (() -> Unit)) : BasePopupWindow(context) {
    init {
        setOutSideDismiss(false)
        findViewById<View>(R.id.tv_reconnect).setOnClickListener {
            callback()
            dismiss()
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_live_room_error)
    }

    override fun onBackPressed(): Boolean {
        return true
    }
}
