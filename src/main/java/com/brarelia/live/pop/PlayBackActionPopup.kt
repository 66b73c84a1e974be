/*
 * Offers play, pin or unpin, and delete actions for a playback item in a popup of the given width
 * and wrapped height. Each button dismisses the popup first and then calls the matching Callback
 * method. Setting isStick swaps the pin button's label and left icon between its pin and unpin
 * states.
 */
package com.brarelia.live.pop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brarelia.live.R
import com.brarelia.live.pop.BasePopupWindow

class PlayBackActionPopup(
    context: Context, width: Int
    , callback: Callback
) : BasePopupWindow(context, width, ViewGroup.LayoutParams.WRAP_CONTENT) {
    interface Callback {
        fun onPlayClick()
        fun onStickClick()
        fun onDeleteClick()
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.layout_popup_play_back_action)
    private val tvPlay = findViewById<TextView>(R.id.tv_action_play).apply {
        setOnClickListener {
            dismiss()
            callback.onPlayClick()
        }
    }
    private val deleteView = findViewById<View>(R.id.tv_delete_play_back).apply {
        setOnClickListener {
            dismiss()
            callback.onDeleteClick()
        }
    }
    private val tvStick = findViewById<TextView>(R.id.tv_stick).apply {
        setOnClickListener {
            dismiss()
            callback.onStickClick()
        }
    }

    /**
     * The setter does not run for this initial false, so the button shows its layout text until
     * isStick is assigned.
     */
    var isStick = false
        set(value) {
            field = value
            setStickText(field)
        }

    /**
     * Sets only the left compound drawable and clears the other three; getDrawable gets a null
     * theme.
     */
    private fun setStickText(isStick: Boolean) {
        tvStick.text = if (isStick) "取消置顶" else "置顶"
        tvStick.setCompoundDrawablesWithIntrinsicBounds(
            tvStick.context.resources.getDrawable(
                if (isStick) R.drawable.user_ic_unstick else R.drawable.user_ic_stick,
                null
            ),
            null,
            null,
            null
        )
    }
}
