/*
 * Keeps UserItemViewBinder's layout and entity type, but builds a BlacklistViewHolder for each
 * row.
 */
package com.brarelia.live.ui.adapter.items

import android.view.LayoutInflater
import android.view.ViewGroup

class BlacklistItemViewBinder : UserItemViewBinder() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): UserItemViewHolder {
        return BlacklistViewHolder(getItemView(inflater, parent))
    }
}
