// Stand-in for the legacy FaceUnity demo's DiscreteSeekBar: the horizontal AppSeekBar the portrait beauty
// panels place in their layouts.
package com.faceunity.fulivedemo.ui.seekbar;

import android.content.Context;
import android.util.AttributeSet;

public class DiscreteSeekBar extends AppSeekBar {
    public DiscreteSeekBar(Context context) {
        super(context);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
