/*
 * Draws background-colored separators above list rows and reserves the space for them.
 * getItemOffsets gives each row a top inset: topMargin for positions in topMarginPosition, one dp
 * for the rest, and nothing for positions in ignorePosition. onDraw then paints a colorBackground
 * rectangle at each visible child's top edge, and it checks the same two arrays so the drawing
 * lines up with the offsets. Rows outside topMarginPosition are also indented on the left by
 * leftMargin.
 */
package com.brarelia.live2.feature.history

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.brarelia.common.DisplayUtil
import com.brarelia.live2.R

/**
 * The defaults give a 10dp gap above position 0 only and a 16dp left indent for every other row,
 * and they ignore no positions.
 */
class HistoryOptionDecoration(
    private val topMargin: Int = DisplayUtil.dp(10).toInt(),
    private val leftMargin: Int = DisplayUtil.dp(16).toInt(),
    private val topMarginPosition: Array<Int> = arrayOf(0),
    private val ignorePosition: Array<Int> = arrayOf()

) : RecyclerView.ItemDecoration() {

    /**
     * The paint is created once per decoration and reused on every draw pass.
     */
    private val paint = Paint().apply {
        color = ColorUtils.getColor(R.color.colorBackground)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val childView = parent.getChildAt(i)
            // The adapter position is used, not the child index, so both arrays refer to data rows
            // whichever children happen to be on screen.
            val position = parent.getChildAdapterPosition(childView)
            //忽略指定绘制的item
            if (ignorePosition.isEmpty() || !ignorePosition.contains(position)) {
                val childParams = childView.layoutParams as RecyclerView.LayoutParams
                // Rows in topMarginPosition span the full width from the child's margin edge; with
                // the default 16dp, every other row starts 16dp to the right of that edge.
                val left = if (topMarginPosition.contains(position)) {
                    childView.left - childParams.leftMargin
                } else {
                    childView.left - childParams.leftMargin + leftMargin
                }
                val top = childView.top - childParams.topMargin
                val right = childView.right + childParams.rightMargin
                val bottom = if (topMarginPosition.contains(position)) {
                    top - topMargin
                } else {
                    top - DisplayUtil.dp(1).toInt()
                }
                c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // An ignored position keeps the zero offsets set by super, so the row gets no gap at all.
        if (ignorePosition.isNotEmpty() && ignorePosition.contains(position)) {
            return
        }
        if (topMarginPosition.contains(position)) {
            outRect.top = topMargin
        } else {
            outRect.top = DisplayUtil.dp(1).toInt()
        }
    }
}
