package com.brarelia.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class InterruptLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    // Swallows every touch event so neither this layout nor its children react
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false leaves the event unhandled, so children never see it and the parent may
        // handle it.
        return false
    }

}
