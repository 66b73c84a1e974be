package com.brarelia.live.ui.adapter.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brarelia.live.R
import com.brarelia.live.domain.BeautyBoxEntity

/**
 * Binder of the beauty panels' cells; the landscape panel only swaps the layout.
 */
open class BeautyBoxViewBinder : BaseViewBinder<BeautyBoxEntity, BeautyBoxViewHolder>() {
    override fun getLayoutId(): Int = R.layout.layout_beauty_box_item

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BeautyBoxViewHolder {
        return BeautyBoxViewHolder(getItemView(inflater, parent))
    }
}
