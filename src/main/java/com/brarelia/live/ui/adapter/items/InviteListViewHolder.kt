/*
 * Reuses the user row holder but turns off its status display.
 */
package com.brarelia.live.ui.adapter.items

import android.view.View

class InviteListViewHolder(itemView: View) : UserItemViewHolder(itemView) {

    init {
        showStatus = false
    }
}
