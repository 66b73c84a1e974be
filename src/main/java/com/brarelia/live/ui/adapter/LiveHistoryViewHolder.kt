/*
 * Holds one live-history row showing cover, title, heat value and start time. On click it forwards
 * the adapter position and mT to the first registered observer that is an
 * OnLiveHistoryClickObserver.
 */
package com.brarelia.live.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brarelia.data.live.LiveEntity
import com.brarelia.live.R
import com.brarelia.live.ui.adapter.items.BaseViewHolderWrapper

class LiveHistoryViewHolder(itemView: View) : BaseViewHolderWrapper<LiveEntity>(itemView) {
    /**
     * Views are looked up once per holder and reused across binds.
     */
    private val ivCover = itemView.findViewById<ImageView>(R.id.iv_cover)
    private val tvLiveTitle = itemView.findViewById<TextView>(R.id.tv_live_title)
    private val tvHits = itemView.findViewById<TextView>(R.id.tv_hits)
    private val tvLiveDuration = itemView.findViewById<TextView>(R.id.tv_live_duration)

    override fun setData(t: LiveEntity) {
        // The base class is called first so its own bookkeeping is done before the views are
        // filled.
        super.setData(t)
        Glide.with(mContext).load(t.coverUrl).into(ivCover)
        tvLiveTitle.text = t.title
        // The heat value is formatted with String.format's default locale.
        tvHits.text = String.format("热力值:%d", t.integral)
        tvLiveDuration.text = t.startTimeFormat2
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Only the first matching observer is notified. If observers is null or none match, the
        // click goes no further than the base class.
        onItemClick.observers?.find { it is OnLiveHistoryClickObserver }?.let {
            (it as OnLiveHistoryClickObserver).onClick(
                adapterPosition, mT
            )
        }
    }
}
