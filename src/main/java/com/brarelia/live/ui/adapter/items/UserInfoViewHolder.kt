/*
 * Binds the profile header: avatar, name, ID, hot and verified badges, gender icon, and styled fan
 * and follow counts. The click handlers are set once in init, and setData only fills in values, so
 * rebinding does not stack listeners. showInWhere decides whether tapping the counts opens a user
 * list, which happens only when it is not SHOW_IN_USER_PAGE.
 */
package com.brarelia.live.ui.adapter.items

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.brarelia.live.R
import com.brarelia.live.databinding.LayoutUserTopBinding
import com.brarelia.live.ui.activity.UserListActivity

/**
 * 用户信息头部
 */
class UserInfoViewHolder(
    itemView: View,
    /** 展示位置：SHOW_IN_MINE 或 SHOW_IN_USER_PAGE */
    private val showInWhere: Int = SHOW_IN_MINE
) : BaseViewHolderWrapper<UserInfoViewHolderEntity>(itemView) {

    private val viewBinding = LayoutUserTopBinding.bind(itemView)

    init {

        // 粉丝
        ClickUtils.applySingleDebouncing(viewBinding.tvFansNumber) {
            // Debounced, so a quick double tap opens only one screen; 0 is passed here for the
            // fans tap and 1 below for the follows tap, and the cast requires mContext to be an
            // Activity.
            if (showInWhere != SHOW_IN_USER_PAGE) {
                mContext.startActivity(UserListActivity.newIntent(mContext as Activity, 0))
            }
        }
        // 关注
        ClickUtils.applySingleDebouncing(viewBinding.tvSubscribedNumber) {
            if (showInWhere != SHOW_IN_USER_PAGE) {
                mContext.startActivity(UserListActivity.newIntent(mContext as Activity, 1))
            }
        }
    }

    override fun setData(t: UserInfoViewHolderEntity) {
        super.setData(t)

        viewBinding.llContent.visibility = View.VISIBLE
        // The main-account mark and, below, the dealer mark are always hidden on this header.
        viewBinding.ivMainAccount.visibility = View.GONE

        Glide.with(mContext).load(t.headUrl).into(viewBinding.ivAvatar)
        // Only a hotAnchor of 1 shows the hot badge; a gender of 1 picks the male icon and any
        // other value the female one, and only a userType of 2 gets the authorized badge.
        viewBinding.ivHotAnchor.visibility = if (t.hotAnchor == 1) View.VISIBLE else View.GONE
        viewBinding.tvUserName.text = t.userName
        viewBinding.tvXizhuanId.text = "ID：%1\$s".format(t.liveNum)
        formatText(viewBinding.tvFansNumber, t.fansNum.toString(), " 粉丝")
        formatText(viewBinding.tvSubscribedNumber, t.followNum.toString(), " 关注")
        viewBinding.ivSex.setImageResource(
            if (t.gender == 1)
                R.drawable.user_ic_male
            else
                R.drawable.user_ic_female
        )

        viewBinding.ivVerifiedAnchor.setImageResource(
            if (t.userType == 2)
                R.mipmap.user_ic_anchor_authorized
            else
                R.mipmap.user_ic_anchor_unauthorized
        )

        viewBinding.ivDealer.visibility = View.GONE
    }

    /**
     * Appends num in bold at 14sp and name at 12sp in one color, so a fansNum of 120 becomes 120
     * 粉丝 with only the number in bold.
     */
    private fun formatText(textView: TextView, num: String, name: String) {
        SpanUtils.with(textView)
            .append(num)
            .setForegroundColor(Color.parseColor("#FF2E2E2E"))
            .setBold()
            .setFontSize(SizeUtils.sp2px(14f))
            .append(name)
            .setForegroundColor(Color.parseColor("#FF2E2E2E"))
            .setFontSize(SizeUtils.sp2px(12f))
            .create()
    }

    companion object {
        /** 在我的页面展示 */
        const val SHOW_IN_MINE = 1

        /** 在用户个人页展示 */
        const val SHOW_IN_USER_PAGE = 2
    }
}
