/*
 * Binds LiveEntity rows with layout_live_history through LiveHistoryViewHolder; BaseViewBinder
 * hands its click observers to each holder before setData.
 */
package com.brarelia.live.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brarelia.data.live.LiveEntity
import com.brarelia.live.R
import com.brarelia.live.ui.adapter.items.BaseViewBinder

class LiveHistoryViewBinder : BaseViewBinder<LiveEntity, LiveHistoryViewHolder>() {
    override fun getLayoutId(): Int = R.layout.layout_live_history

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): LiveHistoryViewHolder {
        return LiveHistoryViewHolder(getItemView(inflater, parent))
    }
}
