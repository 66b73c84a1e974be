/*
 * Binds filter entries into rows with the desRes text and the imageRes image. The highlight starts
 * on the factory's default filter and moves when another row is tapped.
 */
package com.brarelia.live2.feature.beauty

import com.brarelia.core_live.fu.entity.FaceBeautyFilterBean
import com.brarelia.core_live.fu.factory.FaceBeautyDataFactory
import com.brarelia.live2.R

class FaceFilterAdapter : AbsFaceItemAdapter<FaceBeautyFilterBean>() {
    override fun setData(faces: List<FaceBeautyFilterBean>, needRefresh: Boolean) {
        super.setData(faces, needRefresh)
        for (filter in faces) {
            // Stops at the first entry whose key equals the default filterName. If nothing
            // matches, selectIndex keeps its previous value.
            if (filter.key == FaceBeautyDataFactory.getInstance().getDefaultFaceBeauty().filterName){
                selectIndex = faces.indexOf(filter)
                break
            }
        }
    }

    override fun initViewHolder(viewHolder: FaceItemViewHolder) {
        viewHolder.itemView.setOnClickListener {
            val index = viewHolder.bindingAdapterPosition
            // Makes the same check as index. notifyItemChanged on the former index clears that
            // row's highlight without rebinding the tapped row.
            if (viewHolder.bindingAdapterPosition != selectIndex) {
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
            holder.descIv.setImageResource(it.imageRes)
            holder.setSelect(selectIndex == position)
        }
    }


    override fun itemLayoutId(): Int = R.layout.lve_layout_rv_beauty_item

}
