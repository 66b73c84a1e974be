package com.brarelia.live.pop.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.brarelia.live.R
import com.brarelia.live.pop.BasePopupWindow

/**
 * A confirmation popup with an ignore option that toggles its selected state on each tap. The
 * positive button passes that state to callback and dismisses. The negative button only dismisses.
 */
class MuteTipsPopup(context: Context, callback: (Boolean) -> Unit) : BasePopupWindow(context) {

    private val tvIgnore = findViewById<TextView>(R.id.tv_ignore)

    init {
        findViewById<View>(R.id.tv_dialog_negative).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tv_dialog_positive).setOnClickListener {
            callback(tvIgnore.isSelected)
            dismiss()
        }
        tvIgnore.setOnClickListener {
            // The selected state works as the checkbox value that the positive button reads.
            it.isSelected = !it.isSelected
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_mute_tips)
    }
}
