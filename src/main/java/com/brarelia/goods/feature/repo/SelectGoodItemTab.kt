/*
 * A tab title view for a MagicIndicator navigator that bolds its label when selected and shows an
 * optional count badge. The binding is inflated once during construction, with the badge hidden by
 * default. Callers set the label with text and the badge with num, while the navigator drives
 * onSelected and onDeselected.
 */
package com.brarelia.goods.feature.repo

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brarelia.common.gone
import com.brarelia.common.visible
import com.brarelia.goods.databinding.GLayoutSelectGoodTabBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class SelectGoodItemTab @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attributeSet, defStyle), IPagerTitleView {

    init {
        initView()
    }

    /**
     * Having no initializer, this property is not reset when it is reached after the init block,
     * so the binding assigned in initView stays in place.
     */
    private lateinit var binding: GLayoutSelectGoodTabBinding

    private fun initView() {
        binding = GLayoutSelectGoodTabBinding.inflate(LayoutInflater.from(context), this, true)
        binding.gTvNumber.gone()
    }

    override fun onSelected(index: Int, totalCount: Int) {
        // Style 1 is Typeface.BOLD, and onDeselected sets style 0, Typeface.NORMAL, to undo it.
        binding.gTabName.typeface = Typeface.defaultFromStyle(1)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        binding.gTabName.typeface = Typeface.defaultFromStyle(0)
    }

    /**
     * Left empty, so the label switches between bold and normal only on selection changes and does
     * not fade while swiping.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }

    fun text(text: String) {
        binding.gTabName.text = text
        // Every call sets the size again, at 16 scaled pixels, so it follows the user's font
        // scale.
        binding.gTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    }

    @SuppressLint("SetTextI18n")
    fun num(num: Int) {
        if (num == 0) {
            binding.gTvNumber.gone()
        } else {
            binding.gTvNumber.visible()
        }
        // The text is set even when num is 0 and the badge is hidden, so showing it later displays
        // "0" until num is called again.
        binding.gTvNumber.text = num.toString()
    }
}
