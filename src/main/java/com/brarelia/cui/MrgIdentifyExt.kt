/*
 * Renders identity badges into a FlexboxLayout as colored labels and an image. The MyIdentify
 * overload clears the layout, adds labels through the String overload in a fixed order, inserts a
 * full-width empty view, then the vip image, then the honor-wall label.
 */
package com.brarelia.cui

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.data.interfaces.MyIdentify

/**
 * 渲染身份系统 mrg>>荣誉>>徽章>>vip>>名人墙
 */
fun FlexboxLayout.obtainIdentityTv(type: String, identity: String?) {
    // Empty text adds nothing; an unknown type still adds a label but with no text or background.
    if (identity.isNullOrEmpty()) return
    val tv = TextView(context)
    tv.setTextColor(color(context, R.color.txt_white))
    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9.6f)
    val padding = DisplayUtil.dp2px(2f).toInt()
    tv.setPadding(padding, 0, padding, 0)
    when (type) {
        "mrg" -> {
            tv.text = "$identity"
            Shapee.with(tv).corners(DisplayUtil.dp2px(2f)).gradient(color(context, "#D17265"), color(context, "#B41701")).build()
        }
        "hte" -> {
            tv.text = "$identity"
            Shapee.with(tv).corners(DisplayUtil.dp2px(2f)).gradient(color(context, "#474A48"), color(context, "#2B2B2B")).build()
        }
        "hw" -> {
            //名人墙
            tv.text = "$identity"
            Shapee.with(tv).corners(DisplayUtil.dp2px(2f)).gradient(color(context, "#E6C096"), color(context, "#C67965")).build()
        }
        "bq" -> {
            tv.text = "$identity"
            // bq has a light gradient, so the white text set above is switched to black.
            tv.setTextColor(color(tv.context, R.color.txt_black))
            Shapee.with(tv).corners(DisplayUtil.dp2px(2f)).gradient(color(context, "#F7ECD5"), color(context, "#D1B883")).build()
        }
    }
    addView(tv)
}



fun FlexboxLayout.obtainIdentityTv(identify: MyIdentify) {


    removeAllViews()
    // Each string is read as a label before the first comma and a count after it; a label is added
    // only when the count is above zero, so x,2 adds x and x,0 adds nothing.
    val rankArr = identify.mrj().split(",")
    val honorTitleArr = identify.hte().split(",")
    val medalArr = identify.bq().split(",")
    val honorWallArr = identify.hw().split(",")

    //mrg
    if (rankArr[1].toInt() > 0) {
        obtainIdentityTv("mrg", rankArr[0])
    }
    //荣誉
    if (honorTitleArr[1].toInt() > 0) {
        obtainIdentityTv("hte", honorTitleArr[0])
    }
    //徽章
    if (medalArr[1].toInt() > 0) {
        obtainIdentityTv("bq", medalArr[0])
    }
    //vip
    addView(View(context), ViewGroup.LayoutParams.MATCH_PARENT, 0)
    if (identify.vip().isNotEmpty()) {
        val imgView = ImageView(context)
        Glide.with(this!!).load(identify.vip())
            .override(105, 42).into(imgView)
        addView(imgView)
    }
    //名人墙
    if (honorWallArr[1].toInt() > 0) {
        obtainIdentityTv("hw", honorWallArr[0])
    }
}
