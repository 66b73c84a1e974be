/*
 * Binds a LiveEntity to one row of the live list. setData picks one of two cover views by position
 * and loads the cover and avatar with Glide. It then shows either a live badge, or a playback
 * badge with the start time. onClick sends the same item to the live room or to playback by its
 * liveId.
 */
package com.brarelia.live.ui.adapter.items

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.brarelia.common.umeng.OpenMiniAppHelper
import com.brarelia.data.live.LiveEntity
import com.brarelia.live.R
import com.brarelia.live.pop.PopupDialog
import com.brarelia.module.navi.LiveNavi

class LiveViewHolder(itemView: View) : BaseViewHolderWrapper<LiveEntity>(itemView) {
    private val ivCover1 = itemView.findViewById<ImageView>(R.id.iv_live_cover)
    private val ivCover2 = itemView.findViewById<ImageView>(R.id.iv_live_cover2)
    private val ivAvatar = itemView.findViewById<ImageView>(R.id.iv_avatar)
    private val tvStartTime = itemView.findViewById<TextView>(R.id.tv_live_start_time)
    private val tvAnchorName = itemView.findViewById<TextView>(R.id.tv_anchor_name)
    private val tvHits = itemView.findViewById<TextView>(R.id.tv_hits)
    private val tvTitle = itemView.findViewById<TextView>(R.id.tv_live_title)
    private val tvLikeCount = itemView.findViewById<TextView>(R.id.tv_like_count)
    private val viewPlayback = itemView.findViewById<View>(R.id.iv_play_back)
    private val viewLive = itemView.findViewById<View>(R.id.iv_live)

    private val popupDialog by lazy {
        val popupDialog = PopupDialog(mContext)
        popupDialog.tvNegative.visibility = View.GONE
        popupDialog.contentText = "该功能维护中"
        popupDialog
    }

    override fun setData(t: LiveEntity) {
        super.setData(t)
        // The first item uses a different cover view than the rest
        val cover = if (adapterPosition == 0) {
            ivCover2.visibility = View.GONE
            ivCover1
        } else {
            ivCover1.visibility = View.GONE
            ivCover2
        }
        cover.visibility = View.VISIBLE
        // The cover loads as a bitmap into LiveCoverClipTarget, which also receives the position.
        // The placeholder drawable fills the view until the bitmap arrives.
        Glide.with(mContext).asBitmap().load(t.coverUrl).placeholder(R.drawable.bg_33333333_4dp).dontAnimate().into(LiveCoverClipTarget(cover, adapterPosition))

        Glide.with(mContext).load(t.headUrl).into(ivAvatar)
        tvAnchorName.text = t.userName

        // viewNum is formatted as a decimal in front of the fixed suffix, so 120 becomes "120"
        // followed by the suffix.
        tvHits.text = java.lang.String.format("%1\$d观看", t.viewNum)
        // Each branch sets all three badge views, so state left by a recycled holder cannot carry
        // over. The start time is shown only for items that are not live.
        if (t.isLive()) {
            viewLive.visibility = View.VISIBLE
            viewPlayback.visibility = View.GONE
            tvStartTime.visibility = View.GONE
        } else {
            viewLive.visibility = View.GONE
            viewPlayback.visibility = View.VISIBLE
            tvStartTime.visibility = View.VISIBLE
            tvStartTime.text = t.startTimeFormat
        }
        tvTitle.text = t.title
        tvLikeCount.text = t.praiseNum.toString()

    }

    override fun onClick(v: View) {
        super.onClick(v)
        val item = mT
        // The item is read at click time. Live items open the live room and all others open
        // playback, both keyed by liveId.
        if (item.isLive()) {
            OpenMiniAppHelper.openLiveRoom(item.liveId)
        } else {
            LiveNavi.playBack(item.liveId)
        }
    }
}
