/*
 * Binds an OptionEntity to one option row and forwards taps to a typed observer. setData applies
 * padding, dot visibility, texts and colors, and shows a trailing arrow only on clickable rows.
 * onClick passes the row's position and entity to the first OnOptionClickObserver held by the
 * holder's onItemClick.
 */
package com.brarelia.live.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.brarelia.common.DisplayUtil
import com.brarelia.live.R
import com.brarelia.live.iii.OnItemClickOwner
import com.brarelia.live.ui.adapter.items.BaseViewHolderWrapper

class OptionViewHolder(itemView: View) : BaseViewHolderWrapper<OptionEntity>(
    itemView
) {
    private val tvInfo: TextView = itemView.findViewById(R.id.tvInfo)
    private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    private val viewDot: View = itemView.findViewById(R.id.viewDot)

    override fun setData(t: OptionEntity) {
        super.setData(t)
        // padding must hold at least four entries, or indexing throws.
        itemView.setPadding(t.padding[0], t.padding[1], t.padding[2], t.padding[3])
        viewDot.visibility = if (t.showDot) View.VISIBLE else View.GONE
        tvTitle.text = t.name
        // parseColor throws IllegalArgumentException on strings it cannot parse, such as a missing
        // '#'.
        tvTitle.setTextColor(Color.parseColor(t.titleTextColor))
        tvInfo.setTextColor(Color.parseColor(t.infoTextColor))
        tvInfo.text = t.info

        // Both branches reset the arrow and its padding, so a recycled holder does not keep an
        // arrow from an earlier row.
        itemView.isClickable = t.clickable
        if (t.clickable) {
            tvInfo.compoundDrawablePadding = DisplayUtil.dp(10).toInt()
            tvInfo.setCompoundDrawablesWithIntrinsicBounds(
                null, null, mContext.resources.getDrawable(
                    R.drawable.user_ic_arrow_right_000_14dp, null
                ), null
            )
        } else {
            tvInfo.compoundDrawablePadding = 0
            tvInfo.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        LogUtils.e("name is ${mT.name}")
        // The cast throws unless this holder is an OnItemClickOwner; only the first matching
        // observer is notified, and none is called if there are no observers.
        with(this as OnItemClickOwner) {
            (onItemClick.observers?.firstOrNull { it is OnOptionClickObserver } as? OnOptionClickObserver)?.onClick(
                adapterPosition,
                mT
            )
        }
    }

}
