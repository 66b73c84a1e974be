/*
 * Binds one playback or live-session row with its cover, title, product count and start time, then
 * picks one of two layouts from showInUserPage. In the user-page layout, a play button opens the
 * live room or the playback, and a view count is shown. In the other layout, an action button
 * opens a popup whose play, stick and delete choices come back through playBackCallback. Stick and
 * delete are passed, with the row position, to the first OnPlayBackActionClickObserver in the
 * holder's onItemClick observers. Each branch sets the visibility of the views it uses, because a
 * recycled holder may still show the other layout's state.
 */
package com.brarelia.live.ui.adapter.items

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brarelia.common.DisplayUtil
import com.brarelia.common.umeng.OpenMiniAppHelper
import com.brarelia.data.live.PlayBackEntity
import com.brarelia.live.R
import com.brarelia.live.iii.OnItemClickOwner
import com.brarelia.live.pop.PlayBackActionPopup
import com.brarelia.module.navi.LiveNavi
import razerdp.basepopup.BasePopupWindow

class PlayBackViewHolder(itemView: View) : BaseViewHolderWrapper<PlayBackEntity>(itemView) {

    /**
     * Created on the first action tap, then reused for every later tap on this holder, even after
     * it is rebound to another entity.
     */
    private var popup: PlayBackActionPopup? = null

    private val flCover: View = itemView.findViewById(R.id.fl_cover)
    private val clDetail: View = itemView.findViewById(R.id.cl_detail)
    private val ivCover: ImageView = itemView.findViewById(R.id.iv_cover)
    private val tvPlay: View = itemView.findViewById(R.id.tv_play)
    private val tvLiveTitle: TextView = itemView.findViewById(R.id.tv_live_title)
    private val tvLiveGoods: TextView = itemView.findViewById(R.id.tv_live_goods)
    private val tvStartTime: TextView = itemView.findViewById(R.id.tv_play_back_start_time)
    private val viewAction: View = itemView.findViewById(R.id.view_action)
    private val tvHits: TextView = itemView.findViewById(R.id.tv_hits)
    private val viewPlayback = itemView.findViewById<View>(R.id.iv_play_back)
    private val viewLive = itemView.findViewById<View>(R.id.iv_live)
    private val viewStick = itemView.findViewById<View>(R.id.view_stick_status)

    override fun setData(t: PlayBackEntity) {
        super.setData(t)

        flCover.visibility = View.VISIBLE
        clDetail.visibility = View.VISIBLE

        Glide.with(mContext).load(t.coverUrl).into(ivCover)
        tvLiveTitle.text = t.title
        // Fills the count into the template, so a productNum of 12 gives 直播商品共12件.
        tvLiveGoods.text = "直播商品共%1\$d件".format(t.productNum)
        tvStartTime.text = t.startTimeFormat

        if (t.showInUserPage) {
            tvPlay.visibility = View.VISIBLE

            // The listener captures this bind's entity, and rebinding replaces it, so a tap acts
            // on the entity bound last.
            tvPlay.setOnClickListener {
                if (t.isLive) {
                    //打开直播间
                    OpenMiniAppHelper.openLiveRoom(t.liveId)
                } else {
                    LiveNavi.playBack(t.liveId)
                }
            }

            if (t.isLive) {
                viewLive.visibility = View.VISIBLE
                viewPlayback.visibility = View.GONE
            } else {
                viewLive.visibility = View.GONE
                viewPlayback.visibility = View.VISIBLE
            }


            viewAction.visibility = View.GONE
            tvHits.visibility = View.VISIBLE
            tvHits.text = "%1\$d观看".format(t.viewNum)

        } else {
            // A topFlag of 0 hides the stick marker, and any other value shows it.
            viewStick.visibility = if (t.topFlag == 0) View.GONE else View.VISIBLE
            tvPlay.visibility = View.GONE
            viewAction.visibility = View.VISIBLE
            viewPlayback.visibility = View.GONE
            tvHits.visibility = View.GONE

            viewAction.setOnClickListener {
                if (popup == null) {
                    // The popup width is the row's measured width at the first tap and is not
                    // updated afterwards.
                    PlayBackActionPopup(mContext, itemView.measuredWidth, playBackCallback).also {
                        it.setPopupGravity(
                            BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                            Gravity.START or Gravity.BOTTOM
                        )
                        it.setOffsetY(DisplayUtil.dp(-24).toInt())
                        popup = it
                    }
                }

                // Refreshed on every tap, because the reused popup may last have been shown for
                // another entity; a topFlag of 1 sets it true and any other value sets it false.
                popup?.isStick = t.topFlag == 1
                popup?.showPopupWindow(itemView)
            }
        }
    }

    /**
     * Built lazily once per holder and handed to the popup, so its handlers read the liveId and
     * position when clicked, not at bind time.
     */
    private val playBackCallback by lazy {
        object : PlayBackActionPopup.Callback {
            override fun onPlayClick() {
                LiveNavi.playBack(mT.liveId)
            }

            override fun onStickClick() {
                // Forwards to the first observer that is an OnPlayBackActionClickObserver; if the
                // list is null or holds none, the tap does nothing.
                var observer: Any? = null
                val observers = (this@PlayBackViewHolder as OnItemClickOwner).onItemClick.observers
                if (observers != null) {
                    observer = observers.find {
                        it is OnPlayBackActionClickObserver
                    }
                }

                if (observer is OnPlayBackActionClickObserver) {
                    observer.onStickClick(adapterPosition, mT)
                }
            }

            override fun onDeleteClick() {
                // Uses the same lookup as onStickClick, but reports a delete for the current
                // adapter position.
                var observer: Any? = null
                val observers = (this@PlayBackViewHolder as OnItemClickOwner).onItemClick.observers
                if (observers != null) {
                    observer = observers.find {
                        it is OnPlayBackActionClickObserver
                    }
                }

                if (observer is OnPlayBackActionClickObserver) {
                    observer.onDeleteClick(adapterPosition, mT)
                }
            }
        }
    }
}
