/*
 * Shows one product's cover, index number and price, finding each view lazily the first time
 * setData touches it.
 */
package com.brarelia.live.ui.adapter.items

import android.view.View
import android.widget.TextView

import com.brarelia.cui.GlideIv
import com.brarelia.data.live.ProductDisplayInfo
import com.brarelia.live.R

class LiveGoodsViewHolder(itemView: View) : BaseViewHolderWrapper<ProductDisplayInfo>(itemView) {
    val ivGoodsCover: GlideIv by lazy {
        itemView.findViewById(R.id.ivGoodsCover)
    }
    val tvGoodsNo: TextView by lazy {
        itemView.findViewById(R.id.tvGoodsNo)
    }
    val tvGoodsPrice: TextView by lazy {
        itemView.findViewById(R.id.tvGoodsPrice)
    }

    override fun setData(t: ProductDisplayInfo) {
        super.setData(t)
        ivGoodsCover.loadPic(t.productUrl, 8)
        ivGoodsCover.jbVisible(t.dropShipping == 1)
        tvGoodsNo.text = t.indexId.toString()
        // The price is the yuan sign followed by productPrise exactly as it stands, with no
        // formatting or rounding.
        tvGoodsPrice.text = "¥" + t.productPrise
    }
}
