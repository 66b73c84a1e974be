/*
 * Shows each meeting brand group as a cover image above a wrapping row of tappable brand chips
 * that are built in code. Tapping a chip flips its entity's isSelected flag and restyles the chip
 * through updateText. Because the selection is stored in the data items, it survives when rows are
 * recycled and rebound.
 */
package com.brarelia.live2.feature.meeting

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.brarelia.common.DisplayUtil
import com.brarelia.cui.rv.RvSingleGlideAdapter
import com.brarelia.data.live.MeetingBrandEntity
import com.brarelia.live2.R

class MeetingAdapter(context: Context) :
    RvSingleGlideAdapter<MeetingBrandEntity, BaseViewHolder>(
        R.layout.lve_rv_item_metting, context
    ) {

    override fun convert(holder: BaseViewHolder, item: MeetingBrandEntity) {
        val coverView = holder.getView<ImageView>(R.id.lve_iv_members_cover)
        loadPic(item.imageUrl, coverView)
        val flexboxLayout = holder.getView<FlexboxLayout>(R.id.lve_fl_brand)
        // Row views are recycled, so the previous item's chips must be cleared before this item's
        // children are added; a null child list leaves the row empty.
        flexboxLayout.removeAllViews()
        item.child?.forEach { brand ->
            val textView = TextView(context)
            val layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dp(28).toInt())
            textView.layoutParams = layoutParams
            // Flips the entity as well as the view, so the choice is kept on rebind; only this
            // chip is restyled and the adapter is not notified.
            textView.setOnClickListener {
                brand.isSelected = !brand.isSelected
                updateText(textView, brand)
            }
            updateText(textView, brand)
            textView.maxLines = 1
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.text = brand.name
            textView.gravity = Gravity.CENTER
            textView.setPadding(DisplayUtil.dp(8).toInt(), 0, DisplayUtil.dp(8).toInt(), 0)
            textView.textSize = 12f
            flexboxLayout.addView(textView)
        }
    }

    /**
     * Each call builds a new drawable with 4dp corners: selected chips get white text on the main
     * colour, others get dark text on the background colour.
     */
    private fun updateText(textView: TextView, it: MeetingBrandEntity) {
        textView.isSelected = it.isSelected
        val color = if (textView.isSelected) {
            textView.setTextColor(Color.WHITE)
            ContextCompat.getColor(textView.context, R.color.main_color)
        } else {
            textView.setTextColor(Color.parseColor("#FF2E2E2E"))
            ContextCompat.getColor(textView.context, R.color.colorBackground)
        }
        val drawable = GradientDrawable().also {
            it.setColor(color)
            it.cornerRadius = DisplayUtil.dp(4).toFloat()
        }
        textView.background = drawable
    }

    override fun imgUrl(item: MeetingBrandEntity): String {
        return item.imageUrl
    }
}
