/*
 * Supplies DataBinding attribute adapters. Three of them load a URL into an ImageView with Glide,
 * each in a different style, and one shows a price string struck through.
 */
package com.brarelia.cui.databindings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.brarelia.cui.R
import kotlin.jvm.JvmStatic

object CommandAdapter {
    /**
     * 加载正常图片的 DataBinding 属性适配器
     */
    @BindingAdapter(
        "loadNormalPic"
    )
    @JvmStatic
    fun loadNormalPic(iv: ImageView, url: String? = null) {
        // A null url skips the load, so the view keeps whatever it showed before.
        url?.let {
            var op = RequestOptions()
            Glide.with(iv).load(url).transition(DrawableTransitionOptions.withCrossFade()).apply(op).into(iv)
        }
    }

    /**
     * 加载圆形图片的 DataBinding 属性适配器
     */
    @BindingAdapter(
        "loadCirclePic"
    )
    @JvmStatic
    fun loadCirclePic(iv: ImageView, url: String? = null) {
        url?.let {
            var op = RequestOptions()
            // The return value is dropped, so this relies on circleCrop() changing op itself.
            op.circleCrop()
            Glide.with(iv).load(url).transition(DrawableTransitionOptions.withCrossFade()).apply(op).into(iv)
        }
    }
    @BindingAdapter(
        "loadRvPic"
    )
    @JvmStatic
    fun loadRvPic(iv:ImageView,url:String?= "") {
        // Unlike the other loaders, this passes null on to Glide, which then shows the fallback
        // color. The placeholder shows while a real URL loads.
        Glide.with(iv).load(url).apply(
            RequestOptions()
            .placeholder(ColorDrawable(Color.parseColor("#34000000")))
            .fallback(R.color.black)).into(iv)
    }

    @BindingAdapter(
        "setOriginPrice"
    )
    @JvmStatic
    fun setOriginPrice(tv:TextView,price:String? = null) {
        price?.let {
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(price)
            // A null price leaves the text untouched, and an empty one is set without a span.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge unstruck.
            if (price.isNotEmpty()) spannableStringBuilder.setSpan(StrikethroughSpan(),0,price.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv.text = spannableStringBuilder
        }
    }


}
