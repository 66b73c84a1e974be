/*
 * Shows a ranked list of users who shared a session, with avatar, name, ID and share count on each
 * row. All rank styling depends only on the row's bindingAdapterPosition, so ranks follow the
 * order of the list as given. Rows 0 to 2 get a medal image and a color of their own for the
 * count. Later rows get a numeric rank and a grey count.
 */
package com.brarelia.live2.feature.history

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarelia.common.DisplayUtil
import com.brarelia.cui.rv.RvSingleAdapter
import com.brarelia.data.live.ShareUserEntity
import com.brarelia.live2.R

class HistoryShareAdapter : RvSingleAdapter<ShareUserEntity, BaseViewHolder>(
    R.layout.lve_rv_item_history_share
) {
    override fun convert(holder: BaseViewHolder, item: ShareUserEntity) {
        Glide.with(context).load(item.avatarUrl).into(holder.getView<ImageView>(R.id.lve_iv_avatar))
        holder.setText(R.id.lve_tv_name, item.userName)
            .setText(R.id.lve_tv_xizhuan_id, String.format("ID：%s", item.xizhuanNumber))
        setRankNumber(holder)
        setShareCount(holder, item.shareCount)
    }

    private fun setRankNumber(holder: BaseViewHolder) {
        // Exactly one of the rank image and the rank text is visible: the image for positions 0 to
        // 2, the text from position 3 on.
        holder.setGone(R.id.lve_iv_rank_number, holder.bindingAdapterPosition >= 3)
            .setGone(R.id.lve_tv_rank_number, holder.bindingAdapterPosition < 3)
        val rankImage = holder.getView<ImageView>(R.id.lve_iv_rank_number)
        when (holder.bindingAdapterPosition) {
            0 -> rankImage.setImageResource(R.drawable.lve_ic_share_rank_1)
            1 -> rankImage.setImageResource(R.drawable.lve_ic_share_rank_2)
            2 -> rankImage.setImageResource(R.drawable.lve_ic_share_rank_3)
            else -> {
                holder.setText(
                    R.id.lve_tv_rank_number,
                    (holder.bindingAdapterPosition + 1).toString()
                )
            }
        }
    }


    private fun setShareCount(holder: BaseViewHolder, count: Int) {
        val color = when (holder.bindingAdapterPosition) {
            0 -> "#FF7E71"
            1 -> "#89A9FF"
            2 -> "#56CBDB"
            else -> "#999999"
        }
        // SpanUtils styles each appended piece in turn: the count at 20sp in the rank color, then
        // the "人" unit at 13sp in #999999. create() applies the result to the TextView.
        SpanUtils.with(holder.getView<TextView>(R.id.lve_tv_share_count))
            .append(count.toString())
            .setFontSize(DisplayUtil.sp(20).toInt())
            .setForegroundColor(Color.parseColor(color))
            .append("人")
            .setFontSize(DisplayUtil.sp(13).toInt())
            .setForegroundColor(Color.parseColor("#999999"))
            .create()
    }

}
