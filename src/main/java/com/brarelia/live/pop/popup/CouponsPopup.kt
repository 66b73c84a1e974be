/*
 * Shows a single-button notice whose text is set through show; the text view is looked up once in
 * init, and the positive button only dismisses.
 */
package com.brarelia.live.pop.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.brarelia.live.R
import com.brarelia.live.pop.BasePopupWindow

class CouponsPopup(context: Context) : BasePopupWindow(context) {
    private val tvContent: TextView

    init {
        tvContent= findViewById(R.id.tv_content)

        findViewById<View>(R.id.tv_positive).setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_coupons)
    }

    fun show(text: String) {
        tvContent.text = text
        // Calling show again while the popup is open only replaces the text.
        if (!isShowing){
            showPopupWindow()
        }
    }
}
