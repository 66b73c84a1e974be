/*
 * Adapter for option rows: every view type inflates layout_option_item and wraps it in an
 * OptionViewHolder, which binds the OptionEntity and reports taps.
 */
package com.brarelia.live.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.brarelia.live.R
import com.brarelia.live.ui.adapter.items.BaseViewHolderWrapper

class OptionAdapter(context: Context) : BaseRecyclerViewAdapter<OptionEntity>(context) {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolderWrapper<OptionEntity> {
        return OptionViewHolder(getItemView(R.layout.layout_option_item, parent))
    }
}
