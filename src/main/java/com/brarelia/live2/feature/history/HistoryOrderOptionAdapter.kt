/*
 * Binds one label/value line of an order: sets both texts and applies the titleTextColor and
 * infoTextColor strings from OptionEntity to the two TextViews.
 */
package com.brarelia.live2.feature.history

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarelia.cui.rv.RvSingleAdapter
import com.brarelia.live2.R

class HistoryOrderOptionAdapter :
    RvSingleAdapter<OptionEntity, BaseViewHolder>(R.layout.lve_rv_item_option) {
    override fun convert(holder: BaseViewHolder, item: OptionEntity) {
        val name = holder.getView<TextView>(R.id.lve_tv_order_title)
        val info = holder.getView<TextView>(R.id.lve_tv_info)
        name.text = item.name
        // Color.parseColor throws IllegalArgumentException for any string that is not a valid
        // color.
        name.setTextColor(Color.parseColor(item.titleTextColor))
        info.setTextColor(Color.parseColor(item.infoTextColor))
        info.text = item.info
    }

}
