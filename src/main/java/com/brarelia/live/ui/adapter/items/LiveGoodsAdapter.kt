/*
 * Adapter for product display rows that builds a LiveGoodsViewHolder from layout_live_goods2 for
 * every item.
 */
package com.brarelia.live.ui.adapter.items

import android.content.Context
import android.view.ViewGroup

import com.brarelia.data.live.ProductDisplayInfo
import com.brarelia.live.R
import com.brarelia.live.ui.adapter.BaseRecyclerViewAdapter

class LiveGoodsAdapter(context: Context) : BaseRecyclerViewAdapter<ProductDisplayInfo>(context) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolderWrapper<ProductDisplayInfo> {
        // viewType is ignored, so the list uses a single row layout.
        return LiveGoodsViewHolder(getItemView(R.layout.layout_live_goods2, parent))
    }
}
