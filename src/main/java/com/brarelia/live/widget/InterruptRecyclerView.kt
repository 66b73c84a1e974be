package com.brarelia.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class InterruptRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    // Swallows every touch event so the list cannot be scrolled or clicked
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false leaves the event unhandled, so items never see it and the parent may
        // handle it.
        return false
    }
}
