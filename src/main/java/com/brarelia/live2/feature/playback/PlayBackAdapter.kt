/*
 * Binds PlayBackEntity items into lve_rv_item_playback cells: pin badge, a Glide cover with
 * cross-fade, title, product count and start time. Every view holder gets the same rounded white
 * background, and the action icon is registered as a child click target so the activity's
 * child-click listener receives its taps.
 */
package com.brarelia.live2.feature.playback

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.cui.rv.RvSingleAdapter
import com.brarelia.data.live.PlayBackEntity
import com.brarelia.live2.R

class PlayBackAdapter : RvSingleAdapter<PlayBackEntity, PlayBackAdapter.PlayBackVH>(R.layout.lve_rv_item_playback) {

    init {
        // Without this registration the activity's setOnItemChildClickListener would never fire
        // for the action icon.
        addChildClickViewIds(R.id.lve_iv_action)
    }

    override fun convert(holder: PlayBackVH, item: PlayBackEntity) {
        // Any non-zero topFlag shows the pin badge; only 0 hides it.
        holder.setVisible(R.id.lve_iv_top_stick, item.topFlag != 0)
        Glide.with(holder.itemView).load(item.coverUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.getView<ImageView>(R.id.lve_iv_cover))
        // %1$d takes productNum as an integer, so a productNum of 3 shows 直播商品共3件.
        holder.setText(R.id.lve_tv_live_title, item.title)
            .setText(R.id.lve_tv_live_content, String.format("直播商品共%1\$d件", item.productNum))
            .setText(R.id.lve_tv_play_back_start_time, item.startTimeFormat)
    }

    /**
     * A single drawable is built on first use and assigned to every holder created by this
     * adapter.
     */
    private val bg by lazy {
        Shapee.with().solid(color(context, R.color.white)).corners(DisplayUtil.dp(5f)).build()
    }

    inner class PlayBackVH(item: View) : BaseViewHolder(item) {
        init {
            item.background = bg
        }
    }
}
