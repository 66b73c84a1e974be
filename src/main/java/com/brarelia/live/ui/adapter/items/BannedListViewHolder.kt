/*
 * Shows every user row with its status fixed to "移除" and selected, ignoring the values the caller
 * passes.
 */
package com.brarelia.live.ui.adapter.items

import android.view.View
import com.brarelia.data.live.UserItemEntity

class BannedListViewHolder(itemView: View) :
    UserItemViewHolder(itemView) {
    override fun setStatus(textValue: String, selected: Boolean, t: UserItemEntity) {
        super.setStatus("移除", true, t)
    }
}
