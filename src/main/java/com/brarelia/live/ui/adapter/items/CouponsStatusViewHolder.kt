/*
 * Draws one step of a coupon progress track: a value label, a connector on each side and a status
 * marker. Every row compares the shared static CouponsStatusEntity.progress with its own
 * currentValue and nextValue, so all rows must be rebound after progress changes. Connectors
 * reached by progress take the app colour, and the rest are grey.
 */
package com.brarelia.live.ui.adapter.items

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ColorUtils
import com.brarelia.data.live.CouponsStatusEntity
import com.brarelia.live.R

class CouponsStatusViewHolder(itemView: View) : BaseViewHolderWrapper<CouponsStatusEntity>(itemView) {
    val tvValue: TextView by lazy { itemView.findViewById(R.id.tvValue) }
    val viewLeft: View by lazy { itemView.findViewById(R.id.viewLeft) }
    val viewRight: View by lazy { itemView.findViewById(R.id.viewRight) }
    val viewStatus: View by lazy { itemView.findViewById(R.id.viewStatus) }
    /**
     * Each drawable is loaded once per holder, on first use; the !! throws if getDrawable returns
     * null.
     */
    private val bgBehind: Drawable by lazy {
        ContextCompat.getDrawable(
            mContext,
            R.drawable.live_bg_coupons_status_behind
        )!!
    }
    private val bgForward: Drawable by lazy {
        ContextCompat.getDrawable(
            mContext,
            R.drawable.live_bg_coupons_status_forward
        )!!
    }
    private val bgOn: Drawable by lazy {
        ContextCompat.getDrawable(
            mContext,
            R.drawable.live_bg_coupons_status_on
        )!!
    }
    private val colorPrimary by lazy { Color.parseColor("#FFB4B4B4") }
    private val appColor by lazy { ColorUtils.getColor(R.color.main_color) }

    @SuppressLint("SetTextI18n")
    override fun setData(t: CouponsStatusEntity) {
        super.setData(t)
        itemView.run {
            tvValue.text = "${t.currentValue}"
            // Example: progress 50 with currentValue 30 and nextValue 60 gives a white label, an
            // app-coloured left connector and a grey right one. With progress 20 all three are
            // grey.
            if (CouponsStatusEntity.progress >= t.currentValue) {
                tvValue.setTextColor(Color.WHITE)
                viewLeft.setBackgroundColor(appColor)
                if (CouponsStatusEntity.progress >= t.nextValue) {
                    viewRight.setBackgroundColor(appColor)
                } else {
                    viewRight.setBackgroundColor(colorPrimary)
                }
            } else {
                tvValue.setTextColor(colorPrimary)
                viewLeft.setBackgroundColor(colorPrimary)
                viewRight.setBackgroundColor(colorPrimary)
            }
            // A step with currentValue 0 always uses bgBehind. A reached step uses bgOn when
            // progress is still below nextValue, or when it is the last row. It uses bgBehind once
            // progress has passed it, and an unreached step uses bgForward.
            viewStatus.background = if (t.currentValue == 0) {
                bgBehind
            } else {
                if (CouponsStatusEntity.progress >= t.currentValue) {
                    if (CouponsStatusEntity.progress >= t.nextValue && adapterPosition != t.total - 1) {
                        bgBehind
                    } else {
                        bgOn
                    }
                } else {
                    bgForward
                }
            }
            // Position 0 hides the left connector and the last position hides the right one; every
            // other side is set visible.
            when (adapterPosition) {
                0 -> {
                    viewLeft.visibility = View.INVISIBLE
                    viewRight.visibility = View.VISIBLE
                }
                // With a single row (total 1), position 0 matches the first branch, so its right
                // connector stays visible.
                t.total - 1 -> {
                    viewLeft.visibility = View.VISIBLE
                    viewRight.visibility = View.INVISIBLE
                }
                else -> {
                    viewLeft.visibility = View.VISIBLE
                    viewRight.visibility = View.VISIBLE
                }
            }
        }
    }

}
