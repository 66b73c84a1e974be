/*
 * Binds LiveRoomOrderEntity rows with layout_live_order through LiveRoomOrderViewHolder;
 * BaseViewBinder passes its click observers to each holder before calling setData.
 */
package com.brarelia.live.ui.adapter.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brarelia.data.live.LiveRoomOrderEntity
import com.brarelia.live.R

class LiveRoomOrderViewBinder : BaseViewBinder<LiveRoomOrderEntity, LiveRoomOrderViewHolder>() {
    override fun getLayoutId(): Int = R.layout.layout_live_order

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): LiveRoomOrderViewHolder {
        return LiveRoomOrderViewHolder(getItemView(inflater, parent))
    }
}
