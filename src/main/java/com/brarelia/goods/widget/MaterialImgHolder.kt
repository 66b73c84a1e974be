/*
 * Loads one URL into a rounded image cell through a CustomTarget, so the cell can be resized to
 * the image before showing it.
 */
package com.brarelia.goods.widget

import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.brarelia.cui.RoundImageView

class MaterialImgHolder(private val v:RoundImageView) :BaseImgHolder(v){
       private var target: CustomTarget<Drawable>? = null
       override fun layout(url: String) {
                  val builder: RequestBuilder<Drawable> =Glide.with(itemView).load(url)

           // Cancels this holder's previous request before starting a new one, so a recycled cell
           // does not get a late result from an earlier URL.
           Glide.with(itemView).clear(target)
           target = builder.into(object:CustomTarget<Drawable>(){
               // The view drops the released drawable and shows the placeholder instead.
               override fun onLoadCleared(placeholder: Drawable?) {
                   v.setImageDrawable(placeholder)
               }
               override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // resizeImg sets the layout size and then the drawable itself.
                    resizeImg(resource,v)
                       LogUtils.e("resource宽高解析:${resource.intrinsicWidth},${resource.intrinsicHeight},${resource.minimumWidth},${resource.minimumHeight}")
               }

           })

    }


}
