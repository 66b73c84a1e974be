/*
 * A horizontal row with a left label, a right label and a right icon, with white background,
 * vertical centering and fixed padding. Each of the three constructors first calls initView, which
 * creates the three children and assigns the lateinit fields, and then applies the same padding,
 * background and gravity. The setters only update those children, so they work on any instance
 * once its constructor has returned.
 */
package com.brarelia.cui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.color

class CenterItemLayout : LinearLayout {
    /**
     * The three constructors repeat identical setup, so a change to padding, color or gravity must
     * be copied into all of them.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
        initView()
        // The padding is 16dp on the sides and 18dp on top and bottom; dp2px yields a Float and
        // toInt() truncates it to whole pixels.
        setPadding(DisplayUtil.dp2px(16f).toInt(), DisplayUtil.dp2px(18f).toInt(), DisplayUtil.dp2px(16f).toInt(), DisplayUtil.dp2px(18f).toInt())
        setBackgroundColor(context.color(R.color.white))
        gravity = Gravity.CENTER_VERTICAL
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView()
        setPadding(DisplayUtil.dp2px(16f).toInt(), DisplayUtil.dp2px(18f).toInt(), DisplayUtil.dp2px(16f).toInt(), DisplayUtil.dp2px(18f).toInt())
        setBackgroundColor(context.color(R.color.white))
        gravity = Gravity.CENTER_VERTICAL
    }

    constructor(context: Context) : super(context) {
        initView()
        setPadding(DisplayUtil.dp2px(16f).toInt(), DisplayUtil.dp2px(18f).toInt(), DisplayUtil.dp2px(16f).toInt(), DisplayUtil.dp2px(18f).toInt())
        setBackgroundColor(context.color(R.color.white))
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Assigned in addPart during construction; none has a default value, so reading one before
     * initView runs would throw.
     */
    private lateinit var leftTv: TextView
    private lateinit var rightTv: TextView
    private lateinit var rightIv: ImageView

    private fun initView() {
        addPart()
    }

    private fun addPart() {
        leftTv = TextView(context).apply {
            setTextColor(context.color(R.color.txt_black))
            // Zero width with weight 1 makes the left text take all leftover width, pushing the
            // right text and icon to the end of the row.
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        }
        rightTv = TextView(context).apply {
            setTextColor(context.color(R.color.txt_black))
        }
        rightIv = ImageView(context)
        // Add order sets the on-screen order: left text, right text, then the icon.
        addView(leftTv)
        addView(rightTv)
        addView(rightIv)
    }

    fun setLeftText(text: String) {
        leftTv.text = text
    }

    /**
     * Takes a resolved color int, not a color resource id.
     */
    fun setLeftTextColor(int: Int) {
        leftTv.setTextColor(int)
    }

    fun setRightText(text: String) {
        rightTv.text = text
    }

    /**
     * Takes a drawable resource id.
     */
    fun setRightIv(resId: Int) {
        rightIv.setImageResource(resId)
    }
}
