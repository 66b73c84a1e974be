/*
 * Binds PlayBackEntity rows with layout_play_back through PlayBackViewHolder; BaseViewBinder
 * passes its click observers to each holder before calling setData.
 */
package com.brarelia.live.ui.adapter.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brarelia.data.live.PlayBackEntity
import com.brarelia.live.R

class PlayBackViewBinder : BaseViewBinder<PlayBackEntity, PlayBackViewHolder>() {
    override fun getLayoutId(): Int = R.layout.layout_play_back

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PlayBackViewHolder {
        return PlayBackViewHolder(getItemView(inflater, parent))
    }
}
