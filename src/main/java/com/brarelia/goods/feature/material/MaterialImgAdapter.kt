/*
 * Shows the pictures of one IActive item in a RecyclerView, each cell a rounded PlayerCoverView
 * loaded through the caller's Glide RequestBuilder. Cell size is fixed when a holder is created:
 * an 80dp square for multi-image content, otherwise the item's stated image size scaled down by
 * resize. A tap either passes the position and full list to photoClick or passes the cell and the
 * item's video URL to videoClick, depending on type, and logs a Umeng event.
 */
package com.brarelia.goods.feature.material

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.brarelia.common.DisplayUtil
import com.brarelia.common.umeng.UM_Key
import com.brarelia.common.umeng.UmEventOb
import com.brarelia.cui.PlayerCoverView
import com.brarelia.data.interfaces.IActive
import com.brarelia.data.interfaces.MaterialType
import com.brarelia.goods.R
import kotlin.math.max

class MaterialImgAdapter(private val IActive: IActive,val builder: RequestBuilder<Drawable>
                         ,var photoClick:((Int,List<String>)->Unit)?=null
                         ,var videoClick:((ImageView,String)->Unit)?=null,
                         private val type:Int//是图片还是多图或视频
) :
    RecyclerView.Adapter<MaterialImgAdapter.MaterialImgHolder>() {
    companion object{
        private val margin  by lazy {  DisplayUtil.dp2px(2f).toInt() }
        private val w80  by lazy {  DisplayUtil.dp2px(80f).toInt() }
        private val DEFAULT_MAX_SIZE= DisplayUtil.dp2px(256f)
    }
    /**
     * Read once at construction; the !! throws if pictures() returns null, and getItemCount and
     * every bind use this same list.
     */
    private val covers=IActive.pictures()!!
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaterialImgHolder {

        val v=PlayerCoverView(parent.context)

        v.scaleType=ImageView.ScaleType.CENTER_CROP
        v.setRadius(DisplayUtil.dp2px(2f))
        // Sizing depends on contentType, while click and play-icon behaviour depend on the
        // separate type argument.
        val p = if (IActive.contentType()==MaterialType.MultiImg){
             RecyclerView.LayoutParams(w80, w80)
        }else{
            val  r= resize(IActive.imageWidth(),IActive.imageHeight())
            LogUtils.i(r,IActive.imageWidth(),IActive.imageHeight(),IActive)
            RecyclerView.LayoutParams(r[0], r[1])
        }
        p.setMargins(margin, margin, margin, margin)
        v.layoutParams=p
        return MaterialImgHolder(v)
    }

    private fun resize(w:Int,h:Int):IntArray{
        val wh=w80*3// 宽高未知时的默认尺寸
        // A zero width or height means the size is unknown, so a square of three times 80dp is
        // used.
        if (w==0||h==0) return intArrayOf(wh,wh)
        val max=max(w,h).toFloat()
        // Scales so the longer side is at most DEFAULT_MAX_SIZE, keeping the ratio; e.g. with
        // 256dp = 512px, 1024x600 gives normal 2 and a 512x300 cell, while 400x300 stays as is.
        val normal=if (max> DEFAULT_MAX_SIZE)max/ DEFAULT_MAX_SIZE else 1f
        return intArrayOf((w/normal).toInt(), (h/normal).toInt())
    }

    class MaterialImgHolder(val v: PlayerCoverView):RecyclerView.ViewHolder(v)

    override fun onBindViewHolder(holder: MaterialImgHolder, position: Int) {
        val s=covers[position]
        holder.itemView.setOnClickListener(null)
        builder.load(s)
            .placeholder(R.color.white)
            .error(R.drawable.pic_img_load_error)
            .transition( DrawableTransitionOptions.withCrossFade())
            .into(holder.v)
        checkVideo(holder.v)
        holder.itemView.setOnClickListener {
           // Type 2 plays the item's single video from any cell; other types open the image viewer
           // at the tapped position with the whole list.
           if (type==2){//视频播放
               videoClick?.invoke(holder.v, IActive.video())
               UmEventOb.umEvent(UM_Key.active_play_video, mapOf("video" to IActive.video()))
           }else{
               UmEventOb.umEvent(UM_Key.active_image_detail, mapOf("url" to covers[position]))
               photoClick?.invoke(position,covers)
           }

        }
    }

    private fun checkVideo(v: PlayerCoverView) {
        if (type==2){
            v.setPauseSrc(R.drawable.ic_play_png)
        }

    }

    override fun getItemCount(): Int {
       return covers.size
    }


}
