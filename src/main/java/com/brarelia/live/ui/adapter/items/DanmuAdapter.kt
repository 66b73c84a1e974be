/*
 * Adapter for the danmu list. Every IMMessage row, whatever its viewType, is inflated from
 * layout_danmu and bound by DanmuViewHolder.
 */
package com.brarelia.live.ui.adapter.items

import android.content.Context
import android.view.ViewGroup

import com.brarelia.data.live.IMMessage
import com.brarelia.live.R
import com.brarelia.live.ui.adapter.BaseRecyclerViewAdapter

class DanmuAdapter(context: Context) : BaseRecyclerViewAdapter<IMMessage>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderWrapper<IMMessage> {
        return DanmuViewHolder(getItemView(R.layout.layout_danmu, parent))
    }
}
