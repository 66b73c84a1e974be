/*
 * Binds FaceBeautyBean entries into beauty rows with the desRes text and the closeRes image, and
 * moves the highlight when a different row is tapped.
 */
package com.brarelia.live2.feature.beauty

import com.brarelia.core_live.fu.entity.FaceBeautyBean
import com.brarelia.live2.R

class FaceBeautyAdapter : AbsFaceItemAdapter<FaceBeautyBean>() {

    override fun initViewHolder(viewHolder: FaceItemViewHolder) {
        viewHolder.itemView.setOnClickListener {
            val index = viewHolder.bindingAdapterPosition
            // Tapping the selected row does nothing. Otherwise the old row is rebound to clear its
            // highlight, and the tapped holder is marked directly.
            if (index != selectIndex) {
                val formerSelectIndex = selectIndex
                select(index)
                notifyItemChanged(formerSelectIndex)
                viewHolder.setSelect(true)
            }
        }
    }

    override fun onBindViewHolder(holder: FaceItemViewHolder, position: Int) {
        data[position].let {
            holder.descTv.setText(it.desRes)
            holder.descIv.setImageResource(it.closeRes)
            holder.setSelect(selectIndex == position)
        }
    }


    override fun itemLayoutId(): Int = R.layout.lve_layout_rv_beauty_item

}
