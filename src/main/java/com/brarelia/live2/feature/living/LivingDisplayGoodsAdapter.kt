/*
 * Binds rows of displayed products in a live room. Each row shows a cover image, a price and a
 * rank index. The image URL comes from the same productUrl field both in imgUrl, which the
 * Glide-based parent adapter calls, and in convert.
 */
package com.brarelia.live2.feature.living

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarelia.cui.GlideIv
import com.brarelia.cui.rv.RvSingleGlideAdapter
import com.brarelia.data.live.ProductDisplayInfo
import com.brarelia.live2.R

class LivingDisplayGoodsAdapter (
    context: Context,
) : RvSingleGlideAdapter<ProductDisplayInfo, BaseViewHolder>(R.layout.lve_rv_item_display_goods, context) {

    override fun imgUrl(item: ProductDisplayInfo): String {
        return item.productUrl
    }

    override fun convert(holder: BaseViewHolder, item: ProductDisplayInfo) {
        val gv = holder.getView<GlideIv>(R.id.lve_goods_cover)
        // The cover's jbVisible is passed true only when dropShipping is exactly 1.
        gv.jbVisible(item.dropShipping == 1)
        loadPic(item.productUrl, gv.iv)
        // The price is shown with a yuan sign prefix, and the rank text shows indexId.
        holder.setText(R.id.lve_goods_price, "¥${item.productPrise}")
            .setText(R.id.lve_tv_goods_rank, item.indexId.toString())

    }

}
