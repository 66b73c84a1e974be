package com.brarelia.goods.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between the cells of a grid with [spanCount] columns: [colSpace] between columns and
 * [rowSpace] between rows, none on the outer edges. The column gap is split so every cell keeps the
 * same width.
 */
class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val rowSpace: Int,
    private val colSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // Example: 3 columns and a 3px gap give offsets (0,2), (1,1), (2,0).
        outRect.left = column * colSpace / spanCount
        outRect.right = colSpace - (column + 1) * colSpace / spanCount
        // Every row but the first gets the row gap above it.
        if (position >= spanCount) {
            outRect.top = rowSpace
        }
    }
}
