/*
 * Clickable text span that passes the clicked view to a lambda and draws its text without
 * underline, shadow or background colour.
 */
package com.brarelia.live.widget

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

@Deprecated(message = "AgreementClickSpan")
class ClickSpanWithoutUnderLine(private val color: Int = NO_COLOR, private val callback: (widget: View) -> Unit) :
    ClickableSpan() {

    companion object {
        private const val NO_COLOR = -0xce
    }


    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The sentinel default means no colour was passed, so the span falls back to the paint's
        // link colour.
        if (color == NO_COLOR) {
            ds.color = ds.linkColor
        } else {
            ds.color = color
        }
        ds.clearShadowLayer()
        ds.isUnderlineText = false

        ds.bgColor = Color.TRANSPARENT
    }

    override fun onClick(widget: View) {
        callback.invoke(widget)
    }
}
