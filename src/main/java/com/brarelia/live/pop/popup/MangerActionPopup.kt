/*
 * Offers two actions on the IM message held in message. When either entry is tapped, the message
 * goes to the matching callback method, but only if both the message and the callback are
 * non-null. The popup is dismissed either way.
 */
package com.brarelia.live.pop.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.brarelia.data.live.IMMessage
import com.brarelia.live.R
import com.brarelia.live.pop.BasePopupWindow

class MangerActionPopup(context: Context, val callback: Callback? = null) : BasePopupWindow(context) {

    /**
     * Set by the caller before showing the popup; if it stays null, taps only dismiss.
     */
    var message: IMMessage? = null
    private val tvBanedList = findViewById<TextView>(R.id.tvAddToBanedList)
    private val tvBlacklist = findViewById<TextView>(R.id.tvAddToBlacklist)

    init {
        tvBanedList.setOnClickListener {
            message?.let { callback?.onBanedListClick(it) }
            dismiss()
        }

        tvBlacklist.setOnClickListener {
            message?.let { callback?.onBlacklistClick(it) }
            dismiss()
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_popup_manager_action)
    }

    interface Callback {
        fun onBlacklistClick(message: IMMessage)
        fun onBanedListClick(message: IMMessage)
    }
}
