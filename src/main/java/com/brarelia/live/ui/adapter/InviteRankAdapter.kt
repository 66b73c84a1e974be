/*
 * Binds invite-ranking rows. Each row shows a medal image for the top three or the rank number
 * otherwise, an avatar loaded with Glide, and optional role tags. It also shows the nickname and
 * live number, and a share count capped for display. convert rebuilds the role tags on every bind
 * through initUserType, which creates one styled TextView per tag.
 */
package com.brarelia.live.ui.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarelia.common.DisplayUtil
import com.brarelia.common.invisible
import com.brarelia.common.visible
import com.brarelia.data.live.InvitedUserInfo
import com.brarelia.live.R
import com.brarelia.live.widget.CircleImageView

class InviteRankAdapter(data: MutableList<InvitedUserInfo>) :
    BaseQuickAdapter<InvitedUserInfo, BaseViewHolder>(R.layout.live_recycle_item_invite_rank, data) {
    val width by lazy {
        DisplayUtil.dp2px(30F).toInt()
    }

    override fun convert(holder: BaseViewHolder, item: InvitedUserInfo) {
        val ivRank = holder.getView<ImageView>(R.id.live_rank_iv)
        val tvRank = holder.getView<TextView>(R.id.live_rank_tv)
        // Ranks 1 to 3 get a medal drawable. Any other rank writes its number into the text view
        // instead.
        when (item.rankNum) {
            1 -> ivRank.setImageResource(R.drawable.live_ic_invite_rank_1)
            2 -> ivRank.setImageResource(R.drawable.live_ic_invite_rank_2)
            3 -> ivRank.setImageResource(R.drawable.live_ic_invite_rank_3)
            else -> tvRank.text = item.rankNum.toString()
        }
        item.rankNum.let {
            if (it > 3) {
                ivRank.visibility = View.GONE
                tvRank.visibility = View.VISIBLE
            } else {
                ivRank.visibility = View.VISIBLE
                tvRank.visibility = View.GONE
            }
        }
        val circleImageView = holder.getView<CircleImageView>(R.id.live_rank_head_iv)
        Glide.with(circleImageView).load(item.headUrl).placeholder(R.color.main_color_c5c5c5).into(circleImageView)

        val tipLL = holder.getView<LinearLayout>(R.id.live_rank_tip_ll)
        if (item.userType == -1) {
            tipLL.visibility = View.GONE
        } else {
            // Recycled rows still hold earlier tags, so they are cleared before new ones are
            // added.
            tipLL.removeAllViews()
            // userType 2 or 3 adds that single tag. 4 adds both, first the 2 tag then the 3 tag.
            // Any other value except -1 hides the strip.
            val showTip = when {
                item.userType == 2 || item.userType == 3 -> {
                    initUserType(tipLL, item.userType)
                    true
                }
                item.userType == 4 -> {
                    initUserType(tipLL, 2)
                    initUserType(tipLL, 3)
                    true
                }
                else -> false
            }
            tipLL.visibility = if (showTip) View.VISIBLE else View.GONE
        }

        holder.setText(R.id.live_rank_name_tv, item.nickname).setText(
                R.id.live_rank_id_tv,
                item.liveNum ?: ""
            )

        val tvNum = holder.getView<TextView>(R.id.live_rank_num)
        // A count of zero uses invisible, not gone, so the row layout keeps its space. Counts
        // above 999 show "999+", so 1500 shows "999+" and 42 shows "42".
        if (item.shareCount == 0) {
            invisible(tvNum)
        } else {
            visible(tvNum)
            tvNum.text = item.let {
                if (it.shareCount > 999) "999+" else "${it.shareCount}"
            }
        }
    }

    private val tipPadding by lazy {
        DisplayUtil.dp2px(4F).toInt()
    }

    private val tipMarginEnd by lazy {
        DisplayUtil.dp2px(5F).toInt()
    }

    /**
     * userType 2 gives the "主播" tag with the yellow background and text colour. Every other value
     * gives the "经销商" tag in red. Each call appends one tag to tipsLl, separated by tipMarginEnd.
     */
    private fun initUserType(tipsLl: LinearLayout, userType: Int) {
        val backgroundId: Int
        val textColor: Int
        val typeTex: String

        val tvTips = TextView(context)
        tvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)

        if (userType == 2) {
            typeTex = "主播"
            backgroundId = R.drawable.live_usr_tips_yellow
            textColor = Color.parseColor("#ffffb800")
        } else {
            typeTex = "经销商"
            backgroundId = R.drawable.live_usr_tips_red
            textColor = Color.parseColor("#fffd9377")
        }
        tvTips.includeFontPadding = false
        tvTips.text = typeTex
        tvTips.setBackgroundResource(backgroundId)
        tvTips.setTextColor(textColor)
        tvTips.gravity = Gravity.CENTER

        // Vertical padding is half the horizontal, with integer division. For example, 4dp at 3x
        // density is 12px across and 6px top and bottom.
        tvTips.setPadding(tipPadding, tipPadding / 2, tipPadding, tipPadding / 2)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.marginEnd = tipMarginEnd
        tipsLl.addView(tvTips, layoutParams)
    }
}
