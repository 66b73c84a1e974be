/*
 * Reuses the user row, with showLive turned on at construction.
 */
package com.brarelia.live.ui.adapter.items

import android.view.View

class SearchResultUserViewHolder(itemView: View) : UserItemViewHolder(itemView) {

    init {
        showLive = true
    }
}
