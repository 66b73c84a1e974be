/*
 * Binds one scheduled live entry as a card with its time, title, goods count and a five-column
 * grid of goods thumbnails. The card rounds its top corners only at position 0 and its bottom
 * corners only at the shared companion itemCount minus one, and it hides the connecting line on
 * each rounded edge. Taps on cancel and on the whole row go to the first OnPreLiveClickObserver
 * found in onItemClick's observers, as onDelete and onClick.
 */
package com.brarelia.live.ui.adapter.items

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.brarelia.common.DisplayUtil
import com.brarelia.data.goods.GoodEntity
import com.brarelia.data.live.PreLiveEntity
import com.brarelia.live.R
import com.brarelia.live.iii.OnItemClickOwner
import com.brarelia.live.ui.adapter.BaseRecyclerViewAdapter
import com.brarelia.live.widget.InterruptRecyclerView

import kotlin.math.min

class LiveAppointmentItemViewHolder(itemView: View) : BaseViewHolderWrapper<PreLiveEntity>(itemView) {

    private val tvTime: TextView = itemView.findViewById(R.id.tv_time)
    private val lineTop: View = itemView.findViewById(R.id.line_top)
    private val lineBottom: View = itemView.findViewById(R.id.line_bottom)
    private val tvLiveTitle: TextView = itemView.findViewById(R.id.tv_live_title)
    private val tvLiveGoods: TextView = itemView.findViewById(R.id.tv_live_goods)
    private val viewCancel: View = itemView.findViewById(R.id.tv_cancel)
    private val recyclerView: InterruptRecyclerView =
        itemView.findViewById(R.id.recycler_view)
    private val adapter: BaseRecyclerViewAdapter<GoodEntity> = GoodsAdapter(mContext)
    /**
     * One drawable per holder, reused across binds; only its corner radii change.
     */
    private val backgroundDrawable = GradientDrawable().apply {
        setColor(Color.WHITE)
    }

    init {
        recyclerView.also {
            it.adapter = adapter
            it.layoutManager = GridLayoutManager(mContext, 5)
        }
    }

    override fun setData(t: PreLiveEntity) {
        super.setData(t)
        tvTime.text = t.startTimeString
        tvLiveTitle.text = t.title
        tvLiveGoods.text = String.format("直播商品共%d件", t.productNum)
        // Keeps at most four goods; toMutableList copies the slice, so adding the sentinel leaves
        // the entity's own list untouched.
        val data = t.newGoodsSpuVos.subList(0, min(t.newGoodsSpuVos.size, 4)).toMutableList()
        // The test uses productNum, not the list size. Example: productNum 9 with 9 goods gives
        // four thumbnails plus the "more" cell, which fills one five-column row.
        if (t.productNum > 4) {
            data.add(GoodsViewHolder.fake)
        }
        adapter.data = data
        adapter.notifyDataSetChanged()

        // GradientDrawable reads eight values as x/y radius pairs for top-left, top-right,
        // bottom-right and bottom-left, so indices 0–3 are the top corners and 4–7 the bottom
        // ones.
        val radius = FloatArray(8)
        val defaultRadius = DisplayUtil.dp(5)

        if (adapterPosition == 0) {
            radius[0] = defaultRadius
            radius[1] = defaultRadius
            radius[2] = defaultRadius
            radius[3] = defaultRadius
            lineTop.visibility = View.INVISIBLE
        } else {
            radius[0] = 0.0f
            radius[1] = 0.0f
            radius[2] = 0.0f
            radius[3] = 0.0f
            lineTop.visibility = View.VISIBLE
        }

        // Relies on the companion itemCount matching the list size at bind time; a one-item list
        // rounds all four corners and hides both lines.
        if (adapterPosition == itemCount - 1) {
            radius[4] = defaultRadius
            radius[5] = defaultRadius
            radius[6] = defaultRadius
            radius[7] = defaultRadius
            lineBottom.visibility = View.INVISIBLE
        } else {
            radius[4] = 0.0f
            radius[5] = 0.0f
            radius[6] = 0.0f
            radius[7] = 0.0f
            lineBottom.visibility = View.VISIBLE
        }

        backgroundDrawable.cornerRadii = radius
        itemView.background = backgroundDrawable

        // The listener is set again on each bind so it captures the current entity; if no matching
        // observer is registered, the tap does nothing.
        viewCancel.setOnClickListener {
            ((this@LiveAppointmentItemViewHolder as OnItemClickOwner).onItemClick
                .observers
                ?.find { it is OnPreLiveClickObserver } as OnPreLiveClickObserver?)
                ?.onDelete(adapterPosition, t)
        }


    }

    /**
     * Unlike the cancel handler, this passes mT rather than a value captured during setData.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        ((this as OnItemClickOwner).onItemClick.observers?.find { it is OnPreLiveClickObserver } as OnPreLiveClickObserver?)?.onClick(
            adapterPosition,
            mT
        )
    }

    companion object {
        /**
         * Shared by every instance of this holder, not kept per list.
         */
        var itemCount: Int = 0
    }
}
