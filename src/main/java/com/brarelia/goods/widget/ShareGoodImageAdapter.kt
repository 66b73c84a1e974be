/*
 * Binds each cover-image URL to an ImageView cell and sizes the cell once its image has loaded.
 * convert starts a Glide load into a custom target and stores that target per holder.
 * onResourceReady then picks a size from the image count and product type and passes it to
 * resizeImg.
 */
package com.brarelia.goods.widget

import android.graphics.drawable.Drawable
import android.widget.ImageView
import java.util.WeakHashMap

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarelia.common.DisplayUtil
import com.brarelia.common.umeng.share.ShareGoodsEntity
import com.brarelia.cui.rv.RvSingleAdapter
import com.brarelia.goods.R

class ShareGoodImageAdapter(data: MutableList<String>, private val good: ShareGoodsEntity)
   : RvSingleAdapter<String, BaseViewHolder>(R.layout.g_rv_item_good_cover, data = data) {

   /**
    * convert clears a holder's previous target before starting a new load, so an image from an
    * earlier bind does not land in a reused cell.
    */
   private val targets = WeakHashMap<BaseViewHolder, CustomTarget<Drawable>>()

   init {
      LogUtils.e("img:${data}")
   }

   companion object {
      /**
       * These pixel sizes are computed once, when the companion is first loaded.
       */
      internal val SINGLE_DEFAULT_MAX_SIZE_PERSONAL = DisplayUtil.dp2px(214f).toInt()
      internal val DOUBLE_DEFAULT_MAX_SIZE = DisplayUtil.dp2px(106f).toInt()
      internal val THREE_DEFAULT_MAX_SIZE = DisplayUtil.dp2px(86f).toInt()
   }
   override fun convert(holder: BaseViewHolder, item: String) {
      val previous = targets.remove(holder)
      if (previous != null) Glide.with(holder.itemView).clear(previous)
      targets[holder] = Glide.with(holder.itemView).asDrawable().load(item)
         .into(object : CustomTarget<Drawable>() {
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
               // One image is sized by type: 1 gives 295×190 dp, 3 gives 290×150 dp, and others
               // get a 214 dp square. Three images get 86 dp squares, and any other count gets 106
               // dp squares. The item root must be an ImageView for these casts.
               if (data.size == 1) {
                  when (good.type) {
                     1 -> {
                        resizeImg(resource, holder.itemView as ImageView,
                           DisplayUtil.dp2px(295f).toInt(), DisplayUtil.dp2px(190f).toInt())
                     }
                     3 -> {
                        resizeImg(resource, holder.itemView as ImageView,
                           DisplayUtil.dp2px(290f).toInt(), DisplayUtil.dp2px(150f).toInt())
                     }
                     else -> {
                        resizeImg(resource, holder.itemView as ImageView,
                           SINGLE_DEFAULT_MAX_SIZE_PERSONAL, SINGLE_DEFAULT_MAX_SIZE_PERSONAL)
                     }
                  }

               } else if (data.size == 3) {
                  resizeImg(resource, holder.itemView as ImageView,
                     THREE_DEFAULT_MAX_SIZE, THREE_DEFAULT_MAX_SIZE)
               } else {
                  resizeImg(resource, holder.itemView as ImageView,
                     DOUBLE_DEFAULT_MAX_SIZE, DOUBLE_DEFAULT_MAX_SIZE)
               }
            }
         })
   }

   /**
    * 重置图片大小
    */
   protected fun resizeImg(drawable: Drawable, v: ImageView, w: Int, h: Int) {
      // Reassigning the edited params makes the view request a new layout at this size.
      val params = v.layoutParams
      params.width = w
      params.height = h
      v.layoutParams = params
      v.setImageDrawable(drawable)
   }
}
