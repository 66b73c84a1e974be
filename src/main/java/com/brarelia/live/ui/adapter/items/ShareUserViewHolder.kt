/*
 * Binds one row of a share ranking: avatar, name, ID and a styled share count. Both the rank
 * display and the count color come from the holder's adapter position. The first three rows get
 * medal images and their own count colors, while later rows show a printed rank and a grey count.
 */
package com.brarelia.live.ui.adapter.items

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.brarelia.common.DisplayUtil
import com.brarelia.data.live.ShareUserEntity
import com.brarelia.live.R

class ShareUserViewHolder(itemView: View) : BaseViewHolderWrapper<ShareUserEntity>(itemView) {

    private val ivAvatar: ImageView = itemView.findViewById(R.id.iv_avatar)
    private val ivRankNumber: ImageView = itemView.findViewById(R.id.iv_rank_number)
    private val tvRankNumber: TextView = itemView.findViewById(R.id.tv_rank_number)
    private val tvUserName: TextView = itemView.findViewById(R.id.tv_user_name)
    private val tvXizhuanNumber: TextView = itemView.findViewById(R.id.tv_xizhuan_id)
    private val tvShareCount: TextView = itemView.findViewById(R.id.tv_share_count)

    override fun setData(t: ShareUserEntity) {
        super.setData(t)

        Glide.with(mContext).load(t.avatarUrl).into(ivAvatar)
        tvUserName.text = t.userName
        tvXizhuanNumber.text = "ID：%s".format(t.xizhuanNumber)

        setRankNumber()
        setShareCount(t.shareCount)

    }

    private fun setRankNumber() {

        // Positions 0 to 2 show a medal image and hide the number; the else branch below sets rank
        // text only for the other rows.
        if (adapterPosition < 3) {
            tvRankNumber.visibility = View.GONE
            ivRankNumber.visibility = View.VISIBLE
        } else {
            tvRankNumber.visibility = View.VISIBLE
            ivRankNumber.visibility = View.GONE
        }

        when (adapterPosition) {
            0 -> {
                ivRankNumber.setImageResource(R.drawable.user_ic_share_rank_1)
            }

            1 -> {
                ivRankNumber.setImageResource(R.drawable.user_ic_share_rank_2)
            }

            2 -> {
                ivRankNumber.setImageResource(R.drawable.user_ic_share_rank_3)
            }

            else -> {
                // Ranks are one-based, so position 3 shows 4.
                tvRankNumber.text = (adapterPosition + 1).toString()
            }
        }
    }

    private fun setShareCount(shareCount:Int) {
        // Positions 0, 1 and 2 each get their own color, and every later position uses the same
        // grey as the suffix.
        var color = when(adapterPosition) {
            0->{
                "#FF7E71"
            }
            1->{
                "#89A9FF"
            }
            2->{
                "#56CBDB"
            }
            else->{
                "#999999"
            }
        }

        // Builds one spannable: the count at 20sp in the rank color, then 人 at 13sp in grey, so a
        // shareCount of 8 reads 8人.
        SpanUtils.with(tvShareCount)
            .append("$shareCount")
            .setFontSize(DisplayUtil.sp(20).toInt())
            .setForegroundColor(Color.parseColor(color))
            .append("人")
            .setFontSize(DisplayUtil.sp(13).toInt())
            .setForegroundColor(Color.parseColor("#999999"))
            .create()
    }

}
