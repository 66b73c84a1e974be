/*
 * Binds light makeup presets into their own row layout with the nameRes text and the iconRes
 * image. The highlight starts on the factory's current preset and moves on tap.
 */
package com.brarelia.live2.feature.beauty

import com.brarelia.core_live.fu.entity.LightMakeupBean
import com.brarelia.core_live.fu.factory.LightMakeupDataFactory
import com.brarelia.live2.R

class LightMakeupAdapter : AbsFaceItemAdapter<LightMakeupBean>() {

    override fun setData(faces: List<LightMakeupBean>, needRefresh: Boolean) {
        super.setData(faces, needRefresh)
        for (light in faces) {
            // Uses the first key match. A null current key matches an entry whose key is also
            // null, and if nothing matches, selectIndex is unchanged.
            if (light.key == LightMakeupDataFactory.getInstance().getCurrentLightMakeup().key) {
                selectIndex = faces.indexOf(light)
                break
            }
        }
    }

    override fun itemLayoutId(): Int = R.layout.lve_layout_rv_light_makeup_item

    override fun initViewHolder(viewHolder: FaceItemViewHolder) {
        viewHolder.itemView.setOnClickListener {
            val index = viewHolder.bindingAdapterPosition
            // A tap on the highlighted row is ignored, so the callback fires only when the
            // selection changes.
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
            holder.descTv.setText(it.nameRes)
            holder.descIv.setImageResource(it.iconRes)
            holder.setSelect(selectIndex == position)
        }
    }
}
