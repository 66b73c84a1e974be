/*
 * Binds each row of the live-stream goods list: price, 1-based rank, title, cover image and a
 * toggle button whose label, selected state and background all follow isDisPlayInLiving. Clicks on
 * that button are registered as child clicks and left to the adapter's click listener. The two
 * button backgrounds are each built on first use and then reused by every row.
 */
package com.brarelia.live2.feature.living

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.cui.GlideIv
import com.brarelia.cui.rv.RvSingleGlideAdapter
import com.brarelia.data.goods.GoodEntity
import com.brarelia.live2.R

/**
 * 直播商品列表适配器
 */
class LivingGoodsAdapter(context: Context)
    : RvSingleGlideAdapter<GoodEntity, BaseViewHolder>(R.layout.lve_rv_item_goods_manage, context) {

    private val mainColor: Int by lazy { context.color(R.color.main_color) }

    /**
     * Filled main-color shape for goods currently shown in the live room.
     */
    private val disPlayBg: GradientDrawable by lazy {
        Shapee.with().corners(DisplayUtil.dp(2f))
            .solid(mainColor)
            .build()
    }

    /**
     * Outline-only shape for goods not shown; both shapes use the same 2dp corner radius.
     */
    private val unDisPlayBg: GradientDrawable by lazy {
        Shapee.with().corners(DisplayUtil.dp(2f))
            .stroke(DisplayUtil.dp(0.5), mainColor)
            .build()
    }

    init {
        addChildClickViewIds(R.id.lve_tv_goods_action)
    }

    override fun imgUrl(item: GoodEntity): String = item.firstImageUrl

    override fun convert(holder: BaseViewHolder, item: GoodEntity) {
        // Rank is the row position plus one, so the first row shows "1".
        holder.setText(R.id.lve_tv_sell_price2, item.sellPrice)
            .setText(R.id.lve_tv_goods_rank, (holder.bindingAdapterPosition + 1).toString())
            .setText(R.id.lve_tv_goods_title, item.spuName)
            .setText(R.id.lve_tv_goods_action, if (item.isDisPlayInLiving) "下屏" else "上屏")

        val tvGoodsState = holder.getView<TextView>(R.id.lve_tv_goods_action).apply {
            isSelected = item.isDisPlayInLiving
            background = if (item.isDisPlayInLiving) disPlayBg else unDisPlayBg
        }
        holder.setVisible(R.id.lve_tv_status, item.isDisPlayInLiving)

        val tvOriginPrice = holder.getView<TextView>(R.id.lve_tv_origin_price)
        item.setOriginalPrice(tvOriginPrice)

        val iv = holder.getView<GlideIv>(R.id.lve_goods_cover)
        loadPic(item.firstImageUrl, iv.iv)
        iv.jbVisible(item.isDropped())

    }
}
