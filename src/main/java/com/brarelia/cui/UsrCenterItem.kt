/*
 * Builds a clickable vertical tile with a circular icon above a text label. Calling
 * initFunctionItem discards any earlier children, so each call fully replaces the tile's content.
 * The icon size and gap are converted from dp to pixels, and the label size is given in sp.
 */
package com.brarelia.cui

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes

import com.brarelia.common.DisplayUtil
import com.brarelia.common.color

/**
 * The superclass receives a context made by createConfigurationContext from an empty
 * Configuration, so the children created later from `context` use that derived context rather than
 * the caller's one.
 */
class UsrCenterItem @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context.createConfigurationContext(Configuration()), attributeSet, defStyle) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }


    /**
     * Can be called more than once; the click listener is set on the whole tile, so a tap on the
     * icon or the label triggers it.
     */
    fun initFunctionItem(
        functionName: String,
        @DrawableRes resId: Int,
        ivSize: Float = 30f,
        textSize: Float = 13f,
        drawablePadding: Float = 4f,
        l: OnClickListener
    ) {

        // Clearing first keeps a second call from stacking a second icon and label under the
        // first.
        removeAllViews()
        val iv = RoundImageView(context)
        iv.roundType(RoundImageView.TYPE_CIRCLE)
        iv.setImageResource(resId)
        // The same dp value is used for width and height, which keeps the circular crop from being
        // stretched.
        val ivLp = LayoutParams(
            DisplayUtil.dp2px(ivSize).toInt(),
            DisplayUtil.dp2px(ivSize).toInt()
        )
        val textView = TextView(context)
        textView.text = functionName
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        textView.setTextColor(textView.context.color(R.color.txt_black))
        val textViewLp = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
        )
        // The gap between icon and label is this top margin on the label.
        textViewLp.topMargin = DisplayUtil.dp2px(drawablePadding).toInt()
        addView(iv, ivLp)
        addView(textView, textViewLp)
        setOnClickListener(l)
    }

}
