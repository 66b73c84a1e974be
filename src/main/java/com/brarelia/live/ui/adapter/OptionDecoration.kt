/*
 * Draws separators between list items in the background color. getItemOffsets reserves a strip
 * above each item, and onDraw paints that same strip. Positions in topMarginPosition get a
 * topMargin gap across the full width, others a 1dp line inset by leftMargin. Positions in
 * ignorePosition get neither space nor paint.
 */
package com.brarelia.live.ui.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.brarelia.common.DisplayUtil
import com.brarelia.live.R

class OptionDecoration(
    private val topMargin: Int = DisplayUtil.dp(10).toInt(),
    private val leftMargin: Int = DisplayUtil.dp(16).toInt(),
    private val topMarginPosition: Array<Int> = arrayOf(0),
    private val ignorePosition: Array<Int> = arrayOf()
) :
    RecyclerView.ItemDecoration() {
    private val paint = Paint().apply {
        color = ColorUtils.getColor(R.color.colorBackground)
    }

    /**
     * With defaults, position 0 gets a 10dp band from the child's left edge, while position 3 gets
     * a 1dp line starting 16dp further right.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val count = parent.childCount
        if (count > 0) {
            for (i in 0 until count) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                // Skipped here as well, since getItemOffsets reserved no space for these
                // positions.
                if (!ignorePosition.isNullOrEmpty() && ignorePosition.contains(position)) continue
                val layoutParams = child.layoutParams as RecyclerView.LayoutParams
                // Margins from the child's layout params are added back so the strip covers the
                // child's whole slot, not just its view bounds.
                val left = if (topMarginPosition.contains(position)) {
                    child.left - layoutParams.leftMargin
                } else {
                    child.left - layoutParams.leftMargin + leftMargin
                }
                val top = child.top - layoutParams.topMargin
                val right = child.right + layoutParams.rightMargin
                val height =
                    if (topMarginPosition.contains(position)) topMargin else DisplayUtil.dp(1).toInt()
                // The rectangle runs from the child's top edge upward by height, which is the area
                // getItemOffsets set aside.
                c.drawRect(
                    left.toFloat(),
                    top.toFloat(),
                    right.toFloat(),
                    (top - height).toFloat(),
                    paint
                )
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
        if (!ignorePosition.isNullOrEmpty() && ignorePosition.contains(position)) return
        // Must match the height used in onDraw, or the painted strip and the reserved gap differ.
        if (topMarginPosition.contains(position)) {
            outRect.top = topMargin
        } else {
            outRect.top = DisplayUtil.dp(1).toInt()
        }
    }
}
