/*
 * Converts between dp, sp and pixels, and reads screen size and navigation bar height. Most values
 * come from Resources.getSystem() display metrics, cached on first use; only the Context overload
 * of dp2px reads a given Context's density. The Number extensions and the dpOf/spOf functions all
 * route to dp2px or sp2px.
 */
package com.brarelia.common

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue

object DisplayUtil {


    private val systemDisplayMetrics:DisplayMetrics by lazy { Resources.getSystem().displayMetrics }

    fun Number.dp():Float{
        return dp2px(this.toFloat())
    }

    fun Number.sp():Float{
        return sp2px(this.toFloat())
    }

    /**
     * Number.dp() also compiles to a static dp(Number), so the JVM name keeps the two signatures
     * apart.
     */
    @JvmName("dpOf")
    fun dp(value: Number): Float {
        return dp2px(value.toFloat())
    }

    @JvmName("spOf")
    fun sp(value: Number): Float {
        return sp2px(value.toFloat())
    }

    /**
     * dp转px
     *
     * @param context
     * @param dpValue
     * @return
     */
    fun dp2px(context: Context, dpValue: Float): Float {
        val scale = context.resources.displayMetrics.density
        // The Float result is not rounded, e.g. 10 dp at density 3 gives 30.
        return dpValue * scale
    }

    fun dp2px(dpValue: Float): Float {
        // applyDimension adds no 0.5 offset, so the result matches the Context overload
        // at the same density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, systemDisplayMetrics)
    }

    fun px2dp( pxValue:Float):Float  {
        val scale:Float = systemDisplayMetrics.density
        // For example 30 px at density 3 gives 10.
        return pxValue / scale
    }

    fun getScreenWidth():Int{
        return systemDisplayMetrics.widthPixels

    }

    fun getScreenHeight():Int{
        return systemDisplayMetrics.heightPixels
    }


    //sp转px
    fun sp2px(spValue:Float):Float  {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, systemDisplayMetrics)

    }

    //px转sp
    fun px2sp( pxValue:Float):Int  {
        val fontScale:Float = systemDisplayMetrics.scaledDensity
        // Adding 0.5 before toInt rounds to the nearest whole number, e.g. 44 px at scaledDensity
        // 3 gives 15.
        return (pxValue / fontScale + 0.5f).toInt()
    }

    val navigationHeight:Int
        get() {
            val resources = Resources.getSystem()
            // getIdentifier returns 0 when no such system dimension exists, and that case yields a
            // height of 0.
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val height = if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else 0
            return height
        }
}
