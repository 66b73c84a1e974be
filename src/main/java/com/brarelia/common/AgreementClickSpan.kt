package com.brarelia.common

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * Clickable agreement link in a text: drawn in the given colour without underline; a click runs
 * the block.
 */
class AgreementClickSpan(@ColorInt private val textColor: Int, private val onClick: () -> Unit) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        onClick.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = textColor
        ds.isUnderlineText = false
    }
}
