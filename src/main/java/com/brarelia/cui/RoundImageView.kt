/*
 * Clips an image view to a rounded rectangle or a circle. A Path is rebuilt from the measured size
 * on each draw, and the canvas is clipped before ImageView paints. The shape type and radius come
 * from attributes and can be changed later. Circle mode also squares the view in onMeasure, so the
 * circle fits.
 */
package com.brarelia.cui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.brarelia.common.DisplayUtil

import kotlin.math.min

@Deprecated("采用的是ClipPath的方式,感觉有点挫，得换了")
open class RoundImageView : AppCompatImageView {
    companion object {
        const val TYPE_ROUND = 1
        const val TYPE_CIRCLE = 2
    }

    val path: Path by lazy { Path() }
    /**
     * The constructor sets this to TYPE_ROUND unless the type attribute says otherwise; any value
     * other than TYPE_CIRCLE is drawn as a rounded rectangle.
     */
    private var roundType = 0

    private var drawRadius = 0f

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.RoundImageView)
        try {
            roundType = array.getInt(R.styleable.RoundImageView_type, TYPE_ROUND)
            // The attribute is in dp, with a default of 2; a zero or negative value leaves
            // drawRadius at 0, which gives square corners.
            val radius = array.getFloat(R.styleable.RoundImageView_radius, 2f)
            if (radius > 0) {
                this.drawRadius = DisplayUtil.dp2px(radius)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            array.recycle()
        }
        // CENTER_CROP fills the whole view, so the clip trims the image itself rather than empty
        // margins.
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context) : this(context, null)

    /**
     * The value is used as pixels with no dp conversion, and nothing is invalidated, so it shows
     * only on the next draw.
     */
    public fun setRadius(radius: Float) {
        drawRadius = radius
    }

    fun roundType(type: Int) {
        this.roundType = type
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (roundType == TYPE_CIRCLE) {
            // A 300x200 measurement becomes 200x200, so the circle drawn from the height fills the
            // view.
            val length = min(measuredWidth, measuredHeight)
            setMeasuredDimension(length, length)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        // Before the first measure both sizes are 0, so no clip is applied.
        if (measuredWidth != 0 && measuredHeight != 0) {
            drawPath()
            canvas?.clipPath(path)
        }
        super.onDraw(canvas)
    }

    private fun drawPath() {
        // Rebuild the clip shape from the current size on every draw
        path.reset()
        if (roundType == TYPE_CIRCLE) {
            val measuredHeight = measuredHeight
            // Centre and radius use only the height, which onMeasure has made equal to the width
            // in circle mode.
            path.addCircle(
                (measuredHeight / 2).toFloat(),
                (measuredHeight / 2).toFloat(),
                (measuredHeight / 2).toFloat(),
                Path.Direction.CCW
            )
        } else {
            path.addRoundRect(
                RectF(
                    0f,
                    0f,
                    measuredWidth.toFloat(),
                    measuredHeight.toFloat()
                ), drawRadius, drawRadius, Path.Direction.CCW
            )
        }
    }


}
