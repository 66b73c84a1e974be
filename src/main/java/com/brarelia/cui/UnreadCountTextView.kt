package com.brarelia.cui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee

/**
 * Red unread mark: an oval at least 8 dp across, with any text it is given centered in white.
 * Callers show and hide it with visible() and invisible().
 */
class UnreadCountTextView : AppCompatTextView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        val size = DisplayUtil.dp2px(8f).toInt()
        minWidth = size
        minHeight = size
        includeFontPadding = false
        background = Shapee.with().shape(GradientDrawable.OVAL).solid(Color.parseColor("#FFFF3B30")).build()
    }
}
