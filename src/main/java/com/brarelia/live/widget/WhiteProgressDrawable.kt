/*
 * ProgressDrawable that sets its colour to white when created.
 */
package com.brarelia.live.widget

import android.graphics.Color
import com.scwang.smart.drawable.ProgressDrawable

class WhiteProgressDrawable : ProgressDrawable() {

    init {
        setColor(Color.WHITE)
    }
}
