/*
 * Banner adapter that shows each Banner's cover image, loaded by Glide into the item view with a
 * cross-fade.
 */
package com.brarelia.goods.feature.home

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.brarelia.cui.banner.BaseBannerAdapter
import com.brarelia.cui.banner.BaseBannerVh
import com.brarelia.data.interfaces.Banner
import com.brarelia.goods.R

class HomeBannerAdapter(dataList: List<Banner>) : BaseBannerAdapter<Banner, BaseBannerVh>(dataList) {
    override fun covert(vh: BaseBannerVh, item: Banner) {
        // The cast needs the root of banner_common_item to be an ImageView; tying Glide to the
        // item view links each load to that view's lifecycle.
        Glide.with(vh.itemView).load(item.cover()).transition(DrawableTransitionOptions.withCrossFade()).into(vh.itemView as ImageView)
    }

    override fun getLayoutResId() = R.layout.banner_common_item


}
