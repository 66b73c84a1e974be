/*
 * Popup that shows a warning message and cannot be closed with the back key, with side padding
 * that depends on orientation.
 */
package com.brarelia.live.pop.popup.adaptive

import android.content.Context
import android.view.View
import android.widget.TextView
import com.brarelia.common.DisplayUtil
import com.brarelia.live.R
import com.brarelia.live.pop.BasePopupWindow

class WarningPopup(context: Context) : BasePopupWindow(context) {
    /**
     * Looked up once at construction, so showWarning reuses the same view.
     */
    private val tvWarning = findViewById<TextView>(R.id.tvWarning)

    init {
        setBackPressEnable(false)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_live_warning)
    }

    fun showWarning(reason: String, isPortrait: Boolean = true) {
        tvWarning.text = reason;
        // Landscape gets 190 dp on each side and portrait 32 dp; top and bottom padding are reset
        // to zero in both cases.
        if (!isPortrait) {
            tvWarning.setPadding(DisplayUtil.dp(190).toInt(), 0, DisplayUtil.dp(190).toInt(), 0);
        } else {
            tvWarning.setPadding(DisplayUtil.dp(32).toInt(), 0, DisplayUtil.dp(32).toInt(), 0);
        }
    }
}
