/*
 * Blacklist rows ignore the text and state passed in, so the status button always shows 移除 as
 * selected.
 */
package com.brarelia.live.ui.adapter.items

import android.view.View

import com.brarelia.data.live.UserItemEntity

/**
 * 黑名单
 */
class BlacklistViewHolder(itemView: View) : UserItemViewHolder(itemView) {
    override fun setStatus(textValue: String, selected: Boolean, t: UserItemEntity) {
        super.setStatus("移除", true, t)
    }

}
