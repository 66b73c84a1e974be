/*
 * A FrameLayout paints a filled rounded background behind a single-line EditText and an
 * end-aligned clear icon, both added from the constructor. onSizeChanged rebuilds the rounded path
 * from the new bounds, and onDraw fills it, so the background follows the view's size. Tapping the
 * clear icon adds a search icon at the start and swaps in a new EditText whose start margin leaves
 * room for that icon.
 */
package com.brarelia.cui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.brarelia.common.DisplayUtil

/**
 * 带删除的文本
 */
class EditClearText : FrameLayout {

    private val regionPaint by lazy {
        Paint().apply {
            color = Color.parseColor("#F6F6F6")
            style = Paint.Style.FILL
        }
    }

    private val dp20 by lazy { DisplayUtil.dp2px(20f) }

    private val dp10 by lazy { DisplayUtil.dp2px(10f).toInt() }

    constructor(ctx: Context) : this(ctx, null)

    constructor(ctx: Context, attr: AttributeSet?) : this(ctx, attr, 0)

    constructor(ctx: Context, attr: AttributeSet?, defSty: Int) : super(ctx, attr, defSty) {
        // A ViewGroup skips onDraw by default, so without this the rounded background would never
        // be painted.
        setWillNotDraw(false)
        initView()
    }

    private fun initView() {
        addEditText()
        addClearIv()
    }


    private fun addEditText(padding: Float = DisplayUtil.dp2px(8f)) {
        // Any earlier field found by its tag is detached first, so calling this again replaces the
        // field instead of stacking a second one, and the new field starts empty.
        findViewWithTag<EditText>("searchEd")?.apply {
            (parent as ViewGroup?)?.removeView(this)
        }
        EditText(context).apply {
            hint = "搜搜看"
            setHintTextColor(Color.parseColor("#cccccc"))
            isSingleLine = true
            background = null
            tag = "searchEd"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            // Index 0 keeps the field below the icons added later. The start margin is the only
            // space kept on its left: 8 dp by default, or 14 dp + 10 dp = 24 dp when addSearchIv
            // calls this.
            addView(
                this,
                0,
                LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply { marginStart = padding.toInt() }
            )
        }
    }


    private fun addClearIv() {
        ImageView(context).apply {
            setImageResource(R.drawable.ic_clear_14dp)
            setPadding(dp10, dp10, dp10, dp10)
            setOnClickListener {
                LogUtils.e("click clear~")
                // The text is cleared by replacement: addSearchIv rebuilds the EditText, and what
                // was typed goes away with the old view.
                addSearchIv()
            }
            addView(
                this,
                LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { gravity = Gravity.END or Gravity.CENTER_VERTICAL })
        }

    }


    private fun addSearchIv() {
        // This is the width kept for the search icon, and addEditText adds the icon's 10 dp start
        // margin to it.
        val size = DisplayUtil.dp2px(14f)
        ImageView(context).apply {
            setImageResource(R.drawable.ic_search_ccc_12dp)
            id = R.id.search_clear
            addView(
                this,
                LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { gravity = Gravity.START or Gravity.CENTER_VERTICAL; marginStart = dp10 })

        }

        addEditText(size + dp10)

    }


    /**
     * Built from the measured size and rebuilt whenever the size changes, with a 20 dp corner
     * radius.
     */
    private val regionPath by lazy {
        Path().apply {
            addRoundRect(
                RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat()),
                dp20,
                dp20,
                Path.Direction.CW
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The path is reset so the old outline is not kept and filled alongside the one for the
        // new size.
        regionPath.reset()
        regionPath.addRoundRect(
            RectF(0f, 0f, w.toFloat(), h.toFloat()),
            dp20,
            dp20,
            Path.Direction.CW
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Before the first layout the size is zero and there is nothing to fill.
        if (measuredWidth == 0 || measuredHeight == 0 || canvas == null) return
        canvas.drawPath(regionPath, regionPaint)
    }

    override fun onDrawForeground(canvas: Canvas?) {
        super.onDrawForeground(canvas)
    }

}
