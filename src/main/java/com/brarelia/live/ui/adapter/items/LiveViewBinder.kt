/*
 * Binds LiveEntity rows with layout_live through LiveViewHolder; LiveHistoryViewBinder shows the
 * same entity with another layout.
 */
package com.brarelia.live.ui.adapter.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brarelia.data.live.LiveEntity
import com.brarelia.live.R

class LiveViewBinder : BaseViewBinder<LiveEntity, LiveViewHolder>() {
    override fun getLayoutId(): Int = R.layout.layout_live

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): LiveViewHolder {
        return LiveViewHolder(getItemView(inflater, parent))
    }
}
