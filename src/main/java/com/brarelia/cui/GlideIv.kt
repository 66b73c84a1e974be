/*
 * A FrameLayout stacks an image loaded by Glide under a second, fixed-size overlay image. The
 * constructor loads the overlay once from the shared companion values, and callers can switch its
 * visibility. The main image loads later through loadPic, with rounded corners if asked. Both
 * children use center crop.
 */
package com.brarelia.cui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.brarelia.common.DisplayUtil
import com.brarelia.common.config.AppConfig
import com.brarelia.common.invisible
import com.brarelia.common.visible

class GlideIv : FrameLayout {
    val iv = ImageView(context)

    /**
     * This is lazy, but initIv reads it during construction, so it exists once the view is built.
     */
    val jbIv by lazy { JiaobiaoIv(context) }

    constructor(context: Context) : this(context, null)

    constructor(ctx: Context, attr: AttributeSet?) : this(ctx, attr, 0)

    constructor(ctx: Context, attr: AttributeSet?, defStyle: Int) : super(ctx, attr, defStyle) {
        initIv()

    }

    fun jbVisible(visible: Int) {
        jbIv.visibility = visible
    }

    fun jbVisible(visible: Boolean) {
        if (visible) jbIv.visible() else jbIv.invisible()
    }


    fun loadPic(url: String, round: Int = 0) {

        RequestOptions().apply {
            // A value of 0 means no corner transform. Any other value goes to RoundedCorners as a
            // pixel radius, so loadPic(url, 16) rounds the corners with radius 16 px.
            if (round != 0) {
                val round = RoundedCorners(round)
                transform(round)
            }
        }.run {
            Glide.with(iv)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(this)
                .into(iv)
        }
    }

    inner class JiaobiaoIv : AppCompatImageView {
        constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
        )

        constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
        constructor(context: Context) : this(context, null, 0)

        /**
         * This ignores the parent's measure specs and sets a fixed size of DisplayUtil.dp(64) by
         * DisplayUtil.dp(21), whatever layout params the overlay gets.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            setMeasuredDimension(DisplayUtil.dp(64).toInt(), DisplayUtil.dp(21).toInt())
        }
    }

    private fun initIv() {
        iv.scaleType = ImageView.ScaleType.CENTER_CROP
        jbIv.scaleType = ImageView.ScaleType.CENTER_CROP
        // The same drawable is both placeholder and error image, so the overlay shows it while
        // jiaobiao loads and keeps it if the load fails.
        val drawable = errorDrawable
        Glide.with(context)
            .load(jiaobiao)
            .error(drawable)
            .placeholder(drawable)
            .into(jbIv)
        val jbiv = jbIv
        // iv is added first, so jbIv is drawn above it.
        addView(iv)
        addView(jbiv)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }



    companion object {
        /**
         * This is evaluated once, when the companion is first used, from whatever activity is on
         * top at that moment. Every instance then shares it.
         */
        val errorDrawable: Drawable? =
            ContextCompat.getDrawable(ActivityUtils.getTopActivity(), R.drawable.ic_drop_shipping)

        /**
         * Only initIv reads this, so a new value affects only GlideIv instances created
         * afterwards.
         */
        var jiaobiao: String? = AppConfig.jbStr
    }
}
