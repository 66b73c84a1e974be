/*
 * Recycler adapter for PlayBackEntity lists in which every row uses the same holder.
 */
package com.brarelia.live.ui.adapter.items

import android.content.Context
import android.view.ViewGroup

import com.brarelia.data.live.PlayBackEntity
import com.brarelia.live.R
import com.brarelia.live.ui.adapter.BaseRecyclerViewAdapter

class PlayBackAdapter(context: Context) : BaseRecyclerViewAdapter<PlayBackEntity>(context) {
    /**
     * viewType is ignored: every row inflates layout_play_back into a PlayBackViewHolder, so
     * supporting other row types needs a branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderWrapper<PlayBackEntity> {
        return PlayBackViewHolder(
                getItemView(R.layout.layout_play_back, parent)
        )
    }
}
