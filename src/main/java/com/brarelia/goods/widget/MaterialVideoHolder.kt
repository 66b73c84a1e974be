/*
 * Loads a video cover into a PlayerCoverView, resizes the cell to it and then shows the play icon
 * over it; like MaterialImgHolder it keeps the request target so the next call can cancel it.
 */
package com.brarelia.goods.widget

import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.brarelia.cui.PlayerCoverView
import com.brarelia.goods.R

//视频封面，加载后显示播放图标
class MaterialVideoHolder(private val v: PlayerCoverView) : BaseImgHolder(v) {
    private var coverTarget: CustomTarget<Drawable>? = null

    override fun layout(url: String) {
        // Clears the earlier cover request, if any, so a recycled cell only shows the latest URL's
        // cover.
        coverTarget?.let { Glide.with(itemView).clear(it) }
        val builder: RequestBuilder<Drawable> = Glide.with(itemView).load(url)
        coverTarget = builder.into(object: CustomTarget<Drawable>(){
            // The view drops its current drawable once Glide clears the request.
            override fun onLoadCleared(placeholder: Drawable?) {
                v.setImageDrawable(placeholder)
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                resizeImg(resource,v)
                // The play icon is set only after the cover arrives.
                v.setPauseSrc(R.drawable.ic_play)
                LogUtils.e("resource宽高解析:${resource.intrinsicWidth},${resource.intrinsicHeight},${resource.minimumWidth},${resource.minimumHeight}")
            }

        })


    }
}
