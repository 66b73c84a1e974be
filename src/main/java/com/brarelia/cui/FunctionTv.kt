/*
 * A horizontal row built in code with a start icon, a title that takes all leftover width, a
 * smaller grey end label and an end icon, and 10 dp of padding around them. The four children are
 * created in the constructor, so the public lateinit fields are set before any caller can reach
 * them. Callers fill the row through drawStart, text and endText.
 */
package com.brarelia.cui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brarelia.common.color
import com.brarelia.common.DisplayUtil

class FunctionTv : LinearLayout {
    lateinit var ivStart: ImageView
    lateinit var ivEnd: ImageView
    lateinit var tvStart: TextView
    lateinit var tvEnd: TextView

    constructor (context: Context) : this(context, null)

    constructor (context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor (
        context: Context, attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = DisplayUtil.dp2px(10f).toInt()
        setPadding(padding, padding, padding, padding)
        initView()
    }


    private fun initView() {
        ivStart = ImageView(context)
        ivEnd = ImageView(context)
        tvStart = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setTextColor(context.color(R.color.txt_black))
        }
        // Width 0 with weight 1 gives the title whatever space the icons and the end label leave,
        // which pushes those to the row's edges.
        val tvStartParams = LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f).apply {
            val margin = DisplayUtil.dp2px(10f).toInt()
            marginStart = margin
            marginEnd = margin
        }

        tvEnd = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(context.color(R.color.txt_999))
        }
        val tvEndParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            val end = DisplayUtil.dp2px(10f).toInt()
            marginEnd = end
        }

        // The order of these calls sets the left-to-right order, and the icons get LinearLayout's
        // default params.
        addView(ivStart)
        addView(tvStart, tvStartParams)
        addView(tvEnd, tvEndParams)
        addView(ivEnd)
    }

    /**
     * This also sets the end icon to the fixed ic_indicator_gray_right drawable, so the end icon
     * stays empty until this is called.
     */
    fun drawStart(drawableRes: Int) {
        val drawable = ContextCompat.getDrawable(context, drawableRes)
        ivStart.setImageDrawable(drawable)
        val arrowRight = ContextCompat.getDrawable(
            context,
            R.drawable.ic_indicator_gray_right
        )
        ivEnd.setImageDrawable(arrowRight)
    }

    fun text(content: String) {
        tvStart.text = content
    }

    fun endText(content: String) {
        tvEnd.text = content
    }
}
