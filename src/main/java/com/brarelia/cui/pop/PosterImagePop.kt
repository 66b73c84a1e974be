/*
 * Centered XPopup dialog that shows a goods poster for sharing and saves it as an image. onCreate
 * styles the content container through Shapee and fills in the price, buyer count, title and
 * sharer name. It also loads the cover, applet code and head images with Glide. Tapping the save
 * icon renders that same container to a bitmap and hands it to ImageSaveUtils.
 */
package com.brarelia.cui.pop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.ImageSaveUtils
import com.brarelia.common.NumberUtils
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.umeng.share.ShareGoodsEntity
import com.brarelia.cui.R
import com.brarelia.cui.databinding.PopPosterImgBinding

class PosterImagePop(context: Context, private val goods: ShareGoodsEntity,private  val name: String, private val head:String) :
    CenterPopupView(context) {
    private lateinit var binding: PopPosterImgBinding
    override fun  getImplLayoutId(): Int  = R.layout.pop_poster_img
    override fun onCreate() {
        super.onCreate()
        binding = PopPosterImgBinding.bind(getPopupImplView())
        Shapee.with(binding.popHbContentLl).solid(
            color(
                context,
                R.color.white
            )
        ).corners(DisplayUtil.dp2px(5f)).build()
        findViewById<TextView>(R.id.pop_hb_price).text ="¥" + goods.goodsPrice
        // formatText is an extension declared in NumberUtils, so it is only callable inside
        // with(NumberUtils).
        findViewById<TextView>(R.id.pop_hb_buyers).text =with(NumberUtils) { goods.peopleBuy.formatText(0,true) }+ "人买过"
        findViewById<TextView>(R.id.pop_hb_content).text = goods.goodsTitle
        findViewById<TextView>(R.id.pop_share_user_name).text =name
        findViewById<ImageView>(R.id.pop_hb_save).setOnClickListener {
            savePoster()
        }
        var img: ImageView = findViewById<ImageView>(R.id.pop_goods_cover)
        var xCode: ImageView = findViewById<ImageView>(R.id.pop_x_code)
        var hd: ImageView = findViewById<ImageView>(R.id.pop_share_user_head)
        Glide.with(img).load(goods.goodsUrl).into(img)
        Glide.with(xCode).load(goods.appletCode).into(xCode)
        Glide.with(hd).load(head).into(hd)
    }

    private fun savePoster() {
        // The bitmap takes the container's current laid-out size. A zero width or height makes
        // createBitmap throw, so saving only works once the popup has been shown.
        val v = findViewById<View>(R.id.pop_hb_content_ll)
        //防止背景透明
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // -0x1 is the ARGB int 0xFFFFFFFF, which gives the poster an opaque white base under the
        // drawn content.
        canvas.drawColor(-0x1)
        v.draw(canvas)
        ImageSaveUtils.saveImage(context, bitmap, "poster")
    }
}
