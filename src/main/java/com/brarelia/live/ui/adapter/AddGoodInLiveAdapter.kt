/*
 * Binds goods rows in a list where each item can be added to or removed from a live session. The
 * action button's look depends on item.isSelect(). Taps on it are reported through the adapter's
 * child-click mechanism, not handled here.
 */
package com.brarelia.live.ui.adapter

import android.graphics.Color
import android.graphics.Paint
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.cui.rv.RvSingleDataBindingAdapter
import com.brarelia.data.goods.GoodEntity
import com.brarelia.live.R
import com.brarelia.live.databinding.LRvItemAddGoodBinding

class AddGoodInLiveAdapter(data: MutableList<GoodEntity>) :
    RvSingleDataBindingAdapter<GoodEntity, LRvItemAddGoodBinding>(R.layout.l_rv_item_add_good, data) {
    /**
     * Resolved lazily because context is only available once the adapter is attached. The
     * drawables below share this value.
     */
    private val mainColor by lazy {
        context.color(R.color.main_color)
    }
    /**
     * A single instance is reused by every selected row, as is normalDrawable by every unselected
     * row.
     */
    private val selectDrawable by lazy {
        Shapee.with()
            .stroke(DisplayUtil.dp(0.5), mainColor)
            .solid(context.color("#ffffff"))
            .build()
    }
    private val normalDrawable by lazy {
        Shapee.with().solid(mainColor).build()
    }

    init {
        addChildClickViewIds(R.id.tvGoodsAction)
    }

    override fun convert(holder: BaseDataBindingHolder<LRvItemAddGoodBinding>, item: GoodEntity) {
        holder.dataBinding?.good = item
        val vb = holder.dataBinding ?: return
        // Selected rows show main-colour text on a white, main-colour-outlined background labelled
        // "移除". Unselected rows show white text on a solid main-colour background labelled "添加".
        // All three properties must be set on every bind because views are recycled.
        vb.tvGoodsAction.setTextColor(
            if (item.isSelect()) {
                mainColor
            } else Color.WHITE
        )

        vb.tvGoodsAction.background = if (item.isSelect()) {
            selectDrawable
        } else normalDrawable

        vb.tvGoodsAction.text = if (item.isSelect()) "移除" else "添加"
        vb.ivGoodsCover.loadPic(item.getFirstImageUrl(), 8)
        vb.ivGoodsCover.jbVisible(item.isDropped())
        // OR-ing the flag is idempotent, so rebinding a recycled row keeps the strike-through
        // without stacking anything.
        vb.tvOriginalPrice.paint.flags = vb.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    }


}
