/*
 * Provides a title bar with left, center and right slots, inflated from a view-binding layout.
 * Each setter builds a new ImageView or TextView, swaps it into its slot after removing the old
 * child, and sets the click handler on the slot container. setRightText and setRightIcon share the
 * right slot, so whichever runs last wins. A null listener leaves the slot clickable, but a tap
 * does nothing.
 */
package com.brarelia.cui.actionbar

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.brarelia.cui.R
import com.brarelia.cui.databinding.LayoutActionBarBinding

class ActionBarImpl @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(ctx, attributeSet, defStyle), IActionBar {

    private val binding: LayoutActionBarBinding

    @ColorRes
    private val defaultTextColor = R.color.title_txt_black
    private val defaultTextSize = 18f

    init {
        binding = initView()
    }

    private fun initView(): LayoutActionBarBinding {
        // Inflating with attachToParent true places the layout inside this view, so no separate
        // addView call is needed.
        return LayoutActionBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setLeftIcon(@DrawableRes res: Int = R.drawable.ic_back_black, l: OnClickListener? = null) {
        val iv = ImageView(context)
        iv.setImageResource(res)
        binding.llActionbarLeft.removeAllViews()
        binding.llActionbarLeft.addView(iv)
        // The listener receives the slot container, not the icon, as the clicked view.
        binding.llActionbarLeft.setOnClickListener { l?.onClick(binding.llActionbarLeft) }
    }

    fun setCenterText(
        content: CharSequence,
        textSize: Float = defaultTextSize,
        @ColorRes textColor: Int = defaultTextColor,
        l: OnClickListener? = null
    ) {

        val tv = TextView(context)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        tv.text = content
        tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // The text is cut to one line with a trailing ellipsis, so long titles stay within the
        // center slot.
        tv.ellipsize = TextUtils.TruncateAt.END
        tv.maxLines = 1
        tv.setTextColor(ContextCompat.getColor(tv.context, textColor))

        binding.llActionbarCenter.removeAllViews()
        binding.llActionbarCenter.addView(tv)
        binding.llActionbarCenter.setOnClickListener { l?.onClick(binding.llActionbarCenter) }
    }

    fun setRightText(
        content: CharSequence,
        textSize: Float = 16f,
        @ColorRes textColor: Int = defaultTextColor,
        l: OnClickListener? = null
    ) {
        val textView = TextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        textView.text = content
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.maxLines = 1
        textView.setTextColor(ContextCompat.getColor(textView.context, textColor))
        binding.llActionbarRight.removeAllViews()
        binding.llActionbarRight.addView(textView)
        binding.llActionbarRight.setOnClickListener { l?.onClick(binding.llActionbarRight) }
    }

    fun setRightIcon(@DrawableRes res: Int = R.drawable.ic_share, l: OnClickListener? = null) {
        val iv = ImageView(context)
        iv.setImageResource(res)
        binding.llActionbarRight.removeAllViews()
        binding.llActionbarRight.addView(iv)
        binding.llActionbarRight.setOnClickListener { l?.onClick(binding.llActionbarRight) }
    }

    /**
     * Expects a View visibility constant such as VISIBLE, INVISIBLE or GONE; it hides the slot,
     * not just its child.
     */
    fun setRightVisible(visible: Int){
        binding.llActionbarRight.visibility = visible
    }
}
