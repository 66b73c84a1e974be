/*
 * Renders rows of the invite ranking. Each row shows a rank badge, an avatar, name and live
 * number, role tags, and a share count. The top three ranks use medal images and all other ranks
 * use plain text. Role tags are TextViews built in code by initUserType and added into a
 * LinearLayout that is cleared on each bind. The two tag backgrounds are built lazily once and
 * reused across rows.
 */
package com.brarelia.live2.feature.living

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.invisible
import com.brarelia.common.visible
import com.brarelia.cui.rv.RvSingleAdapter
import com.brarelia.data.live.InvitedUserInfo
import com.brarelia.live2.R

class InviteRankAdapter : RvSingleAdapter<InvitedUserInfo, BaseViewHolder>(R.layout.lve_recycle_item_invite_rank) {

    /**
     * The tag padding is 4dp horizontally, and initUserType halves it to 2dp vertically.
     */
    private val tipPadding by lazy { DisplayUtil.dp2px(4f).toInt() }
    private val tipMarginEnd by lazy { DisplayUtil.dp2px(5f).toInt() }

    val width by lazy { DisplayUtil.dp2px(30f).toInt() }

    private val anchorBg by lazy {
        Shapee.with().corners(DisplayUtil.dp(3f)).stroke(DisplayUtil.dp(0.7f), color(context, "#ffffb800")).build()
    }
    private val usrBg by lazy {
        Shapee.with().corners(DisplayUtil.dp(3f)).stroke(DisplayUtil.dp(0.7f), color(context, "#fffd9377")).build()
    }

    override fun convert(holder: BaseViewHolder, item: InvitedUserInfo) {
        val rankIv = holder.getView<ImageView>(R.id.live_rank_iv)
        val rankTv = holder.getView<TextView>(R.id.live_rank_tv)
        // Ranks 1 to 3 pick a medal image, and any other value is written as text.
        when(item.rankNum) {
            1 -> rankIv.setImageResource(R.drawable.lve_ic_invite_rank_1)
            2 -> rankIv.setImageResource(R.drawable.lve_ic_invite_rank_2)
            3 -> rankIv.setImageResource(R.drawable.lve_ic_invite_rank_3)
            else -> rankTv.text = item.rankNum.toString()
        }
        // The visibility switch uses the same cutoff as the when above, so a rank of 4 or more
        // hides the image and shows the number.
        if (item.rankNum > 3) {
            rankIv.visibility = View.GONE
            rankTv.visibility = View.VISIBLE
        } else {
            rankIv.visibility = View.VISIBLE
            rankTv.visibility = View.GONE
        }
        val headIv = holder.getView<ImageView>(R.id.live_rank_head_iv)
        Glide.with(headIv).load(item.headUrl).placeholder(R.color.main_color_c5c5c5).into(headIv)
        val tipLl = holder.getView<LinearLayout>(R.id.live_rank_tip_ll)
        // A userType of -1 hides the tag row outright, without clearing its children.
        if (item.userType == -1) {
            tipLl.visibility = View.GONE
        } else {
            // Tags are added with addView, so a recycled holder must be emptied first or the
            // previous row's tags would remain.
            tipLl.removeAllViews()
            when (item.userType) {
                // Types 2 and 3 each get their own tag. Type 4 gets both tags in the order 2 then
                // 3, and any other value hides the row.
                2, 3 -> {
                    tipLl.visibility = View.VISIBLE
                    initUserType(tipLl, item.userType)
                }
                4 -> {
                    tipLl.visibility = View.VISIBLE
                    initUserType(tipLl, 2)
                    initUserType(tipLl, 3)
                }
                else -> tipLl.visibility = View.GONE
            }
        }

        // A null live number is shown as an empty string.
        holder.setText(R.id.live_rank_name_tv, item.nickname).setText(R.id.live_rank_id_tv, item.liveNum ?: "")

        val numTv = holder.getView<TextView>(R.id.live_rank_num)
        // A count of zero uses invisible rather than gone, so the view still takes up its space.
        // Counts above 999 are capped to the text "999+".
        if (item.shareCount == 0) {
            numTv.invisible()
        } else {
            numTv.visible()
            val text = if (item.shareCount > 999) "999+" else item.shareCount.toString()
            numTv.text = text
        }
    }

    /**
     * Builds one tag and appends it to the row. Type 2 gets the yellow anchor style, and every
     * other value gets the orange dealer style.
     */
    private fun initUserType(tipsLl: LinearLayout, userType: Int) {
        val tv = TextView(context)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        val bg: Drawable
        val color: Int
        val text: String

        if (userType == 2) {
            bg = anchorBg
            color = Color.parseColor("#ffffb800")
            text = "主播"
        } else {
            bg = usrBg
            color = Color.parseColor("#fffd9377")
            text = "经销商"
        }

        tv.includeFontPadding = false
        tv.text = text
        tv.background = bg
        tv.setTextColor(color)
        tv.gravity = Gravity.CENTER
        tv.setPadding(tipPadding, tipPadding / 2, tipPadding, tipPadding / 2)

        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The end margin spaces out consecutive tags when both are added for type 4.
        lp.marginEnd = tipMarginEnd
        tipsLl.addView(tv, lp)
    }

}
