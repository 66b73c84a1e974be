package com.brarelia.live2.feature.beauty

import android.widget.SeekBar

/**
 * SeekBar listener for the beauty panels: only progress changes matter, the touch callbacks do
 * nothing.
 */
interface SeekBarChangeListener : SeekBar.OnSeekBarChangeListener {

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
