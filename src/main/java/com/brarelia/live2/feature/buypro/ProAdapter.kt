/*
 * Binds each IconEntity to one grid cell by loading its cover image and setting its name label.
 * The cover comes from a bundled drawable resource when defaultIcon is set, and otherwise from the
 * remote iconImg URL.
 */
package com.brarelia.live2.feature.buypro

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarelia.cui.rv.RvSingleGlideAdapter
import com.brarelia.data.live.IconEntity
import com.brarelia.live2.R

class ProAdapter(context: Context) :
    RvSingleGlideAdapter<IconEntity, BaseViewHolder>(
        R.layout.lve_rv_item_buy_pro, context
    ) {
    override fun convert(holder: BaseViewHolder, item: IconEntity) {
        // A local drawable takes precedence over the remote icon
        if (item.defaultIcon != 0) {
            // A nonzero defaultIcon is used as a drawable resource id and loaded through the
            // inherited Glide builder with a cross-fade.
            builder.load(item.defaultIcon)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.getView<ImageView>(R.id.lve_iv_cover))
        } else {
            loadPic(item.iconImg, holder.getView<ImageView>(R.id.lve_iv_cover))
        }
        holder.setText(R.id.lve_tv_name, item.iconName)
    }

    /**
     * Supplies the remote URL to the base adapter for each item, and returns iconImg even for
     * entries that are drawn from defaultIcon.
     */
    override fun imgUrl(item: IconEntity): String {
        return item.iconImg
    }
}
