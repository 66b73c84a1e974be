/*
 * Shows a brand image above a wrapping row of selectable chips, one TextView per child entity.
 * Tapping a chip flips its isSelected flag and notifies the first OnBrandClickObserver registered
 * on onItemClick. The chip is then restyled through updateText.
 */
package com.brarelia.live.ui.adapter.items

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.brarelia.common.DisplayUtil
import com.brarelia.data.live.MeetingBrandEntity
import com.brarelia.live.R

class MeetingBrandViewHolder(itemView: View) : BaseViewHolderWrapper<MeetingBrandEntity>(itemView) {

    private val ivBrand by lazy { itemView.findViewById<ImageView>(R.id.ivBrand) }

    private val flBrand by lazy { itemView.findViewById<FlexboxLayout>(R.id.flBrand) }

    override fun setData(t: MeetingBrandEntity) {
        super.setData(t)
        val view = this.itemView
        Glide.with(mContext).load(t.imageUrl).into(ivBrand)

        // Chips are rebuilt on every bind, so chips left in a recycled holder are removed first. A
        // null child list yields no chips.
        flBrand.removeAllViews()
        for (child in t.child.orEmpty()) {
            val textView = TextView(mContext)
            val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dp(28).toInt())
            textView.layoutParams = layoutParams
            textView.setOnClickListener {
                // The flag is toggled before the observer is called, so the observer sees the new
                // state. If no observer matches, firstOrNull gives null and the call is skipped.
                child.isSelected = !child.isSelected
                val observer = onItemClick.observers?.firstOrNull { it is OnBrandClickObserver }
                (observer as OnBrandClickObserver?)?.onClick(adapterPosition, child)
                updateText(textView, child)
            }
            // Styled once at creation, so the chip matches the child's current isSelected before
            // any tap.
            updateText(textView, child)
            textView.maxLines = 1
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.text = child.name
            textView.gravity = Gravity.CENTER
            textView.setPadding(DisplayUtil.dp(8).toInt(), 0, DisplayUtil.dp(8).toInt(), 0)
            textView.textSize = 12f
            flBrand.addView(textView)
        }
    }

    /**
     * Selected chips get white text on main_color, and others get dark text on colorBackground. A
     * new GradientDrawable with 4dp corners is built on each call with the matching fill.
     */
    private fun updateText(textView: TextView, item: MeetingBrandEntity) {
        textView.isSelected = item.isSelected
        val drawableColor: Int
        if (textView.isSelected) {
            textView.setTextColor(Color.WHITE)
            drawableColor = ContextCompat.getColor(textView.context, R.color.main_color)
        } else {
            textView.setTextColor(Color.parseColor("#FF2E2E2E"))
            drawableColor = ContextCompat.getColor(textView.context, R.color.colorBackground)
        }
        val drawable = GradientDrawable()
        drawable.setColor(drawableColor)
        drawable.cornerRadius = DisplayUtil.dp(4)
        textView.background = drawable
    }
}
