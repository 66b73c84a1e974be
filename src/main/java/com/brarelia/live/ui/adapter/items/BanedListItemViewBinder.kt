/*
 * Keeps UserItemViewBinder's layout and entity type, but builds a BannedListViewHolder for each
 * row.
 */
package com.brarelia.live.ui.adapter.items

import android.view.LayoutInflater
import android.view.ViewGroup

class BanedListItemViewBinder : UserItemViewBinder() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): UserItemViewHolder {
        return BannedListViewHolder(getItemView(inflater, parent))
    }
}
