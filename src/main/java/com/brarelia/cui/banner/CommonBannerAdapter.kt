/*
 * Binds each banner row by loading an image with Glide into the row's root view, so that root must
 * be an ImageView. Banner items load their cover(); any other item is passed to Glide as the
 * model.
 */
package com.brarelia.cui.banner

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.brarelia.cui.R

class CommonBannerAdapter<T> constructor(dataList: List<T> = listOf()) :
    BaseBannerAdapter<T, BaseBannerVh>(dataList){
    override fun getLayoutResId(): Int = R.layout.banner_common_item
    override fun covert(vh: BaseBannerVh, item: T) {
        if (item is Banner) {
            Glide.with(vh.itemView).load((item as Banner).cover()).into(vh.itemView as ImageView)
        } else {
            Glide.with(vh.itemView).load(item).into(vh.itemView as ImageView)
        }
    }
}
