/*
 * Binds each live-session entry of a history list to one row: loads its cover image with Glide,
 * then fills in the title, heat value and formatted start time.
 */
package com.brarelia.live2.feature.history

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarelia.cui.rv.RvSingleAdapter
import com.brarelia.data.live.LiveEntity
import com.brarelia.live2.R

class HistoryAdapter : RvSingleAdapter<LiveEntity, BaseViewHolder>(R.layout.lve_rv_item_history) {
    override fun convert(holder: BaseViewHolder, item: LiveEntity) {
        // Glide ties the load to the adapter's context, and loading into a recycled ImageView
        // replaces the earlier request for that view.
        Glide.with(context).load(item.coverUrl).into(holder.getView<ImageView>(R.id.lve_iv_cover))
        holder
            .setText(R.id.lve_tv_live_title, item.title)
            .setText(R.id.lve_tv_hits, String.format("热力值:%d", item.integral))
            .setText(R.id.lve_tv_live_duration, item.startTimeFormat2)

    }

}
