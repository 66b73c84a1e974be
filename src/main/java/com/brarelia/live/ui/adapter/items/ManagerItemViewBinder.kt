/*
 * Keeps UserItemViewBinder's layout and entity type, but builds a ManagerViewHolder for each row.
 */
package com.brarelia.live.ui.adapter.items

import android.view.LayoutInflater
import android.view.ViewGroup

class ManagerItemViewBinder : UserItemViewBinder() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): UserItemViewHolder {
        return ManagerViewHolder(getItemView(inflater, parent))
    }
}
