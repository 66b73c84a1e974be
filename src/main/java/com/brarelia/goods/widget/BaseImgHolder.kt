/*
 * Base for material cell holders, with a shared helper that sizes an ImageView to a loaded
 * drawable and a factory that builds the holder for a view type. The factory maps 1 to a rounded
 * image, 2 to a PlayerCoverView, 3 to an 80dp square multi-image cell, and anything else to a
 * MaterialTextHolder on a plain ImageView; callers then pass each URL to layout.
 */
package com.brarelia.goods.widget

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brarelia.common.DisplayUtil
import com.brarelia.cui.PlayerCoverView
import com.brarelia.cui.RoundImageView
import kotlin.math.min

abstract class BaseImgHolder(v: ImageView) : RecyclerView.ViewHolder(v) {
    companion object{
        internal val margin  by lazy {  DisplayUtil.dp2px(2f).toInt() }
        internal val w80  by lazy { DisplayUtil.dp2px(80f).toInt() }
        internal val DEFAULT_MAX_SIZE= DisplayUtil.dp2px(162f)
    }

    /**
     * Fits the longer side to DEFAULT_MAX_SIZE (162dp) or less and derives the other side from the
     * aspect ratio, writing into the view's current layout params; e.g. with 162dp = 324px, a
     * 600x300 drawable gives 324x162, and a square takes the height branch.
     */
    protected fun resizeImg(drawable: Drawable, v: ImageView) {
        val listWh =
            listOf(drawable.intrinsicWidth, drawable.minimumHeight)
        val w= listWh[0]
        val h=listWh[1]
        val aws=w.toFloat()/h
        val lp=v.layoutParams
        if (w>h){
            lp.width=min(w, DEFAULT_MAX_SIZE.toInt())
            lp.height=(lp.width/aws).toInt()
        }else{
            lp.height=min(h, DEFAULT_MAX_SIZE.toInt())
            lp.width=(lp.height*aws).toInt()
        }
        v.layoutParams=lp
        v.setImageDrawable(drawable)

    }
    /**
     * Each subclass starts loading url into its view here.
     */
    abstract fun layout(url: String)//子类实现
    //构造不同的holder完全走外部
    object MaterialImgHolderFactory{
        fun  getInstance(parent:ViewGroup,viewType: Int):BaseImgHolder{
            return when (viewType) {
                1 -> {// 图片
                    val v=RoundImageView(parent.context)
                    v.scaleType=ImageView.ScaleType.CENTER_CROP
                    v.setRadius(DisplayUtil.dp2px(2f))
                    MaterialImgHolder(v)
                }
                2 -> {// 视频
                    val v=PlayerCoverView(parent.context)
                    v.scaleType=ImageView.ScaleType.CENTER_CROP
                    v.setRadius(DisplayUtil.dp2px(2f))
                    MaterialImgHolder(v)
                }
                3 ->{// 多图
                    val v=RoundImageView(parent.context)
                    v.scaleType=ImageView.ScaleType.CENTER_CROP
                    v.setRadius(DisplayUtil.dp2px(2f))
                    val p =RecyclerView.LayoutParams(w80, w80)
                    p.setMargins(margin, margin, margin, margin)
                    v.layoutParams=p
                    MaterialMultiImgHolder(v)
                }
                else -> MaterialTextHolder(ImageView(parent.context))
            }

        }
    }



}
