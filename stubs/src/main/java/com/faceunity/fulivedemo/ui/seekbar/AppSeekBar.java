// Stand-in for the legacy FaceUnity demo's AppSeekBar: a SeekBar whose track spans min..max (two-sided when min
// is below 0); its position is set and reported from the track's start (0..max-min), to one listener.
package com.faceunity.fulivedemo.ui.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class AppSeekBar extends SeekBar {
    public interface OnAppSeekBarListener {
        void onProgressChange(int value, boolean fromUser);
    }

    private int minValue;
    private OnAppSeekBarListener listener;

    public AppSeekBar(Context context) {
        this(context, null);
    }

    public AppSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) listener.onProgressChange(progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });
    }

    public void setAppSeekBarListener(OnAppSeekBarListener listener) {
        this.listener = listener;
    }

    public void setSeekBarVisible(int visibility) {
        setVisibility(visibility);
    }

    public void setSeekBarMinValue(int minValue) {
        int max = getMax() + this.minValue;
        this.minValue = minValue;
        setMax(max - minValue);
    }

    public void setSeekBarMaxValue(int maxValue) {
        setMax(maxValue - minValue);
    }

    /** [progress] counts from the track's start: 50 is the middle of a -50..50 bar. */
    public void setSeekBarProgress(int progress) {
        setProgress(progress);
    }
}
