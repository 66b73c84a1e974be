/*
 * Binds goods rows for the add-goods list in a live room, where each row's action button shows
 * whether that good is selected. Row styling follows the item's isSelect flag. The two button
 * backgrounds are built once and shared by all rows. The button is registered as a child click
 * view, so taps on it reach the adapter's child click listener rather than the row click.
 */
package com.brarelia.live2.feature.living

import android.graphics.Color
import android.graphics.Paint
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.cui.rv.RvSingleDataBindingAdapter
import com.brarelia.data.goods.GoodEntity
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LveRvItemAddGoodBinding

class AddGoodInLiveAdapter (data: MutableList<GoodEntity>) : RvSingleDataBindingAdapter<GoodEntity, LveRvItemAddGoodBinding>(R.layout.lve_rv_item_add_good, data) {

    /**
     * Read lazily so the context is only needed once rows are first bound.
     */
    private val mainColor by lazy { color(context, R.color.main_color) }

    /**
     * The selected style is a thin main-colour outline on a white fill, paired with main-colour
     * text in convert.
     */
    private val selectDrawable by lazy {
        Shapee.with().stroke(DisplayUtil.dp(0.5), mainColor).solid(color(context, "#ffffff")).build()
    }

    /**
     * The unselected style is a solid main-colour fill, paired with white text in convert.
     */
    private val normalDrawable by lazy {
        Shapee.with().solid(mainColor).build()
    }

    init {
        addChildClickViewIds(R.id.tvGoodsAction)
    }

    override fun convert(holder: BaseDataBindingHolder<LveRvItemAddGoodBinding>, item: GoodEntity) {
        holder.dataBinding?.good = item
        holder.dataBinding?.apply {
            // All three button properties must be set on every bind, because recycled holders keep
            // the previous row's state.
            tvGoodsAction.setTextColor(if (item.isSelect) mainColor else Color.WHITE)
            tvGoodsAction.background = if (item.isSelect) selectDrawable else normalDrawable
            tvGoodsAction.text = if (item.isSelect) "移除" else "添加"
            ivGoodsCover.loadPic(item.firstImageUrl, 8)
            ivGoodsCover.jbVisible(item.isDropped())
            // The strike-through flag is ORed in, so repeated binds of a recycled view leave it
            // unchanged.
            tvOriginalPrice.paint.flags = tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }


    }
}
