/*
 * Builds GradientDrawable backgrounds through a chained builder. Each setter changes one drawable
 * that starts as a rectangle, and build() returns it, first setting it as the view's background
 * when a view was given. Because build() returns that same instance, calling setters after build()
 * still changes the background.
 */
package com.brarelia.common

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

object Shapee {

    private val map = mutableMapOf<String,GradientDrawable>()

    /**
     * shape 开始构建
     */
    fun with() : ShapeBuilder = ShapeBuilder(null)

    fun with(v: View) : ShapeBuilder = ShapeBuilder(v)

    class ShapeBuilder(private val v: View? = null) {

        private val drawable: GradientDrawable =
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
            }

        fun shape(@Shape shapeType: Int): ShapeBuilder {
            drawable.shape = shapeType
            return this
        }

        fun corners(radius: Float): ShapeBuilder {
            drawable.cornerRadius = radius
            return this
        }

        fun corners(radii: FloatArray): ShapeBuilder {
            drawable.cornerRadii = radii
            return this
        }

        // GradientDrawable takes eight radii as x,y pairs in top-left, top-right, bottom-right,
        // bottom-left order, so each corner's value is doubled and the last two corners swap from
        // parameter order.
        fun corners(
            topLeft: Float = 0f,
            topRight: Float = 0f,
            bottomLeft: Float = 0f,
            bottomRight: Float = 0f
        ): ShapeBuilder {
            return corners(
                floatArrayOf(
                    topLeft,
                    topLeft,
                    topRight,
                    topRight,
                    bottomRight,
                    bottomRight,
                    bottomLeft,
                    bottomLeft
                )
            )
        }

        fun solid(solidColor: Int): ShapeBuilder {
            drawable.setColor(solidColor)
            return this
        }

        fun stroke(strokeWidth: Float, strokeColor: Int): ShapeBuilder {
            // The width goes through DisplayUtil.dp2px and is truncated to Int, since setStroke
            // takes an int width.
            drawable.setStroke(DisplayUtil.dp2px(strokeWidth).toInt(), strokeColor)
            return this
        }

        fun gradient(colors: IntArray): ShapeBuilder {
            drawable.colors = colors
            drawable.gradientType = GradientDrawable.LINEAR_GRADIENT//渐变颜色的方式，线性渐变
            drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT//渐变的方向，从左向右
            return this
        }

        // A vararg Int and an IntArray both compile to int[], so the JVM name is changed to avoid
        // a signature clash, and the call forwards to the array overload.
        @JvmName("gradientOf")
        fun gradient(vararg colors: Int): ShapeBuilder {
            return gradient(colors)
        }

        fun size(w: Int, h: Int): ShapeBuilder {
            drawable.setSize(w, h)
            return this
        }

        fun build(): GradientDrawable {
            v?.background = drawable
            return drawable
        }
    }

    /**
     * A source-only IntDef lets lint flag shape() arguments other than LINE, RECTANGLE or OVAL.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        value = [
            GradientDrawable.LINE,
            GradientDrawable.RECTANGLE,
            GradientDrawable.OVAL
        ]
    )
    annotation class Shape
}
