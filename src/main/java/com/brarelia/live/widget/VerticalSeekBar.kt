package com.brarelia.live.widget

import android.content.Context
import android.util.AttributeSet
import com.faceunity.fulivedemo.ui.seekbar.AppSeekBar

/**
 * The landscape beauty panels' seek bar: an AppSeekBar turned upright, its minimum at the bottom.
 */
class VerticalSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppSeekBar(context, attrs) {
    init {
        rotation = 270f
    }
}
