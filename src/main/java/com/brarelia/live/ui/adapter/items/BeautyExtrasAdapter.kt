/*
 * Adapter that inflates layout_live_extras_item for every view type and wraps each row in a
 * BeautyExtrasViewHolder.
 */
package com.brarelia.live.ui.adapter.items

import android.content.Context
import android.view.ViewGroup
import com.brarelia.live.R
import com.brarelia.live.ui.adapter.BaseRecyclerViewAdapter

class BeautyExtrasAdapter(context: Context) :
    BaseRecyclerViewAdapter<BeautyExtrasEntity>(context) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolderWrapper<BeautyExtrasEntity> {
        return BeautyExtrasViewHolder(getItemView(R.layout.layout_live_extras_item, parent))
    }
}
