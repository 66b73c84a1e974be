/*
 * Builds a header row in code: a 70 dp frame image laid over a 60 dp round head, followed by a
 * column with the name and a wrapping flex row for tags that fills the rest of the width. All
 * views are made in the constructor through initView, so the public lateinit fields are set before
 * any caller can use them. Callers change the head, name and frame only through the init*Style
 * blocks, which run at once on the matching view.
 */
package com.brarelia.cui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.brarelia.common.DisplayUtil
import com.brarelia.common.color

/**
 * User header row: the round head with a frame drawn over it, then the name above a flow of
 * identity tags. Callers style each part through the init*Style blocks.
 */
class UserHeadLayout : LinearLayout {
    /**
     * Assigned in initView from the constructor, so these are never read uninitialised.
     */
    lateinit var ivHead: ImageView
    lateinit var ivHeadFrame: ImageView
    lateinit var tvName: TextView
    lateinit var flex: FlexboxLayout

    /**
     * Every constructor leads to the three-argument one, so orientation, gravity and initView run
     * whichever one is used.
     */
    constructor (context: Context) : this(context, null)

    constructor (context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor (
        context: Context, attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        initView()
    }

    private fun initView() {
        // The frame is 10 dp wider than the head, so it extends 5 dp past the head on each side.
        val headSize = DisplayUtil.dp2px(60f).toInt()
        val frameSize = DisplayUtil.dp2px(70f).toInt()
        ivHead = ImageView(context).apply {
            // CENTER_CROP fills the 60 dp square without distortion and crops whatever does not
            // fit.
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        ivHeadFrame = ImageView(context).apply {
            // FIT_XY stretches the frame image to exactly 70 dp square so it lines up around the
            // head.
            scaleType = ImageView.ScaleType.FIT_XY
        }
        // The frame is a little larger than the head and centered on it.
        val headContainer = FrameLayout(context).apply {
            addView(ivHead, FrameLayout.LayoutParams(headSize, headSize, Gravity.CENTER))
            // Added after the head, so it is drawn on top of it.
            addView(ivHeadFrame, FrameLayout.LayoutParams(frameSize, frameSize, Gravity.CENTER))
        }
        // The container is sized to the frame, which is the larger of the two images.
        addView(headContainer, LayoutParams(frameSize, frameSize))

        tvName = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(context.color(R.color.txt_black))
            // Long names stay on a single line.
            maxLines = 1
        }
        flex = FlexboxLayout(context).apply {
            // Tags that do not fit on one line wrap onto the next.
            flexWrap = FlexWrap.WRAP
        }
        val info = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(tvName, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(flex, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // A 6 dp gap separates the name from the tags.
                topMargin = DisplayUtil.dp2px(6f).toInt()
            })
        }
        // Zero width with weight 1 gives the name and tags the rest of the row.
        addView(info, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
            // A 12 dp gap separates the head from the text.
            marginStart = DisplayUtil.dp2px(12f).toInt()
        })
    }

    /**
     * The block runs once, right away. To restyle, call this again.
     */
    fun initHeadStyle(block: (ImageView) -> Unit) {
        block(ivHead)
    }

    fun initNameStyle(block: (TextView) -> Unit) {
        block(tvName)
    }

    /**
     * The frame is passed in typed as View, so the block cannot set its image without a cast.
     */
    fun initHeadFrameStyle(block: (View) -> Unit) {
        block(ivHeadFrame)
    }
}
