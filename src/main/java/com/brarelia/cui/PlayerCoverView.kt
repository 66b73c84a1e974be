/*
 * Draws an optional bitmap centred over a rounded or circular image from RoundImageView. The
 * bitmap comes from the pauseSrc attribute when the view is built, or from setPauseSrc later.
 * onDraw lets the parent clip the canvas and draw the image first. It then paints the bitmap
 * inside that same clip.
 */
package com.brarelia.cui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import com.blankj.utilcode.util.LogUtils

class PlayerCoverView : RoundImageView {
    private val tag = javaClass.simpleName

    private val coverPaint by lazy { Paint() }

    private var playCover: Bitmap? = null

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        // A missing pauseSrc gives -1 and leaves no cover; decode failures are only logged, and
        // the finally block recycles the array in every case.
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.PlayerCoverView)
        try {
            val resourceId = array.getResourceId(R.styleable.PlayerCoverView_pauseSrc, -1)
            if (resourceId != -1) {
                playCover = BitmapFactory.decodeResource(resources, resourceId)
            }
        } catch (e: Exception) {
            LogUtils.e("PlayCoverException")
        } finally {
            array.recycle()
        }
    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context) : this(context, null)

    /**
     * A non-zero res wins over bitmap, and calling with neither clears the cover; postInvalidate
     * schedules the redraw and may be called off the UI thread.
     */
    fun setPauseSrc(res: Int = 0, bitmap: Bitmap? = null) {
        playCover = if (res != 0) {
            BitmapFactory.decodeResource(resources, res)
        } else bitmap

        LogUtils.i(this, "setPauseSrc", playCover != null)
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas == null) {
            return
        }
        // The parent's clipPath has no save or restore, so this bitmap is still clipped to the
        // round shape.
        canvas.save()
        playCover?.let {
            // The offsets centre the bitmap with integer division, e.g. a 201-wide view and a
            // 48-wide bitmap give x = 100 - 24 = 76.
            canvas.drawBitmap(
                it,
                (width / 2 - playCover!!.width / 2).toFloat(),
                (height / 2 - playCover!!.height / 2).toFloat(),
                coverPaint
            )
        }
        canvas.restore()

        LogUtils.i(this, "onDraw", playCover != null)
    }
}
