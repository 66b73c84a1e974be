/*
 * Shows each Banner's cover image in a banner page, loaded through Glide with a cross-fade.
 */
package com.brarelia.user.feature.root

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.brarelia.cui.banner.BaseBannerAdapter
import com.brarelia.cui.banner.BaseBannerVh
import com.brarelia.data.interfaces.Banner
import com.brarelia.user.R

class MineBannerAdapter(dataList: List<Banner> = emptyList()) : BaseBannerAdapter<Banner, BaseBannerVh>(dataList) {
    override fun getLayoutResId() = R.layout.banner_common_item


    /**
     * Casts the page's root view straight to ImageView, so the root of the layout from
     * getLayoutResId must be an ImageView.
     */
    override fun covert(vh: BaseBannerVh, item: Banner) {
        Glide.with(vh.itemView)
            .load(item.cover())
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(vh.itemView as ImageView)
    }
}
