/*
 * Adapter that binds each GoodEntity to a GoodsViewHolder inflated from layout_goods_image, using
 * the same layout for every viewType.
 */
package com.brarelia.live.ui.adapter.items

import android.content.Context
import android.view.ViewGroup

import com.brarelia.data.goods.GoodEntity
import com.brarelia.live.R
import com.brarelia.live.ui.adapter.BaseRecyclerViewAdapter

class GoodsAdapter(context: Context) : BaseRecyclerViewAdapter<GoodEntity>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderWrapper<GoodEntity> {
        return GoodsViewHolder(getItemView(R.layout.layout_goods_image, parent))
    }
}
