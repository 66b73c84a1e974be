/*
 * Binds a user list row: avatar, name, ID line, a follow-status button and a live ring around the
 * avatar. setData decides for each item which of these are visible, and setStatus wires the status
 * button so that its selected state decides what a tap does. A tap on an unfollowed user goes
 * straight to the first OnUserItemClickObserver. A tap on a followed user opens a confirmation
 * dialog whose positive button sends the bound item to that same observer. Subclasses can change
 * this through showStatus, showLive and the open methods.
 */
package com.brarelia.live.ui.adapter.items

import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brarelia.common.DisplayUtil
import com.brarelia.data.live.UserItemEntity
import com.brarelia.live.R
import com.brarelia.live.iii.OnItemClickOwner
import com.brarelia.live.pop.PopupDialog
import com.brarelia.live.widget.CircleImageView

open class UserItemViewHolder(itemView: View) : BaseViewHolderWrapper<UserItemEntity>(itemView) {
   /**
    * Off by default, so the live ring only appears when a subclass turns it on.
    */
   protected var showLive = false

    private val ivAvatar: CircleImageView = itemView.findViewById(R.id.iv_avatar)
    private val viewLive: View = itemView.findViewById(R.id.view_live)
    private val tvUserName: TextView = itemView.findViewById(R.id.tv_user_name)
    private val tvId: TextView = itemView.findViewById(R.id.tv_id)
    private val tvStatus: TextView = itemView.findViewById(R.id.tv_status)

    protected var showStatus = true

    /**
     * Built once per holder on first use and reused on every rebind. Confirming reports mT, the
     * item bound at the moment of confirming.
     */
    protected val dialog: PopupDialog by lazy {
        PopupDialog(mContext).apply {
            callback = object : PopupDialog.Callback {
                override fun onPositiveClick() {
                    ((this@UserItemViewHolder as OnItemClickOwner).onItemClick.observers
                        ?.firstOrNull { it is OnUserItemClickObserver } as? OnUserItemClickObserver)
                        ?.onClick(adapterPosition, mT)
                }

                override fun onNegativeClick() {
                }

            }
        }
    }

    override fun setData(t: UserItemEntity) {
        super.setData(t)
        Glide.with(mContext)
            .load(t.headUrl)
            .apply(RequestOptions().placeholder(R.drawable.shape_pla_circle).error(R.drawable.shape_pla_circle))
            .into(ivAvatar)
        tvUserName.text = t.userName
        tvId.text = String.format("ID：%1\$d", t.liveNum)
        // The status button and live ring need both showStatus and a non-null userId. Otherwise
        // all three are hidden, so rows without a user id never show follow controls.
        if (showStatus && t.userId != null) {
            tvStatus.visibility = View.VISIBLE
            when (t.userStateFlag) {
                // 1：已关注 2：互相关注 其他：关注
                1 -> {
                    setStatus("已关注", false,t)
                }
                2 -> {
                    setStatus("互相关注", false,t)
                }
                else -> {
                    setStatus("关注", true,t)
                }
            }
            if (t.getLive() && showLive) {
                ivAvatar.borderColor = ColorUtils.getColor(R.color.main_color)
                ivAvatar.borderWidth = DisplayUtil.dp(1).toInt()
                viewLive.visibility = View.VISIBLE
            } else {
                // Each branch resets the border and live marker because holders are rebound;
                // otherwise a previous live user's ring would remain.
                ivAvatar.borderWidth = 0
                viewLive.visibility = View.GONE
            }
        } else {
            tvStatus.visibility = View.GONE
            ivAvatar.borderWidth = 0
            viewLive.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        getUserId()
    }

    open fun getUserId():String? {
        return mT.userId
    }

    open fun setStatus(textValue: String, selected: Boolean ,t: UserItemEntity) {
        tvStatus.apply {
            text = textValue
            isSelected = selected
            // The tap reads isSelected, which was set just above from selected, so true dispatches
            // a follow and false asks for confirmation.
            setOnClickListener {
                onStatusClick(isSelected,t)
            }
            setTextColor(if (selected) ColorUtils.getColor(R.color.main_color) else ColorUtils.string2Int("#666666"))
        }
    }

    open fun onStatusClick(dispatch: Boolean,t : UserItemEntity) {
        // The holder must implement OnItemClickOwner or the cast throws. If there are no
        // observers, or none is an OnUserItemClickObserver, the tap does nothing.
        if (dispatch) {
            ((this as OnItemClickOwner).onItemClick.observers
                ?.firstOrNull { it is OnUserItemClickObserver } as? OnUserItemClickObserver)
                ?.onClick(adapterPosition,t)
        } else {
            dialog.apply {
                contentText = "确定取消关注？"
                positiveText = "确定"
                showPopupWindow()
            }
        }
    }

}
