/*
 * Provides a toolbar view with a left icon, a centre title and a right text, inflated through view
 * binding. Callers set the texts, click actions and right-text visibility through the public
 * setters.
 */
package com.brarelia.cui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brarelia.common.invisible
import com.brarelia.common.visible
import com.brarelia.cui.databinding.CommonToolBarBinding

class CommonToolBar : FrameLayout {

    private lateinit var binding: CommonToolBarBinding

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        initView()
    }

    /**
     * Both shorter constructors delegate to the three-argument one, so initView always runs and
     * binding is set before any setter can be called.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context) : this(context, null, 0)

    private fun initView() {
        binding = CommonToolBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each call replaces the earlier listener, so only the last block runs.
     */
    fun setLeftClick(block: () -> Unit) {
        binding.commonToolLeftIv.setOnClickListener {
            block()
        }
    }

    fun setCenterText(text: String) {
        binding.commonToolCenterTv.text = text
    }

    fun setRightText(text: String) {
        binding.commonToolRightTv.text = text
    }

    fun setRightClick(block: () -> Unit) {
        binding.commonToolRightTv.setOnClickListener {
            block()
        }
    }


    fun visibleRight(show: Boolean) {
        if (show) {
            binding.commonToolRightTv.visible()
        } else {
            binding.commonToolRightTv.invisible()
        }
    }

}
