package com.brarelia.cui

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.color
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Tab title for CommonNavigator: a single-line centered text that switches between the selected
 * and the normal colour, and runs the select or deselect callback when the navigator tells it.
 */
class SimpleChildPagerTitleView(context: Context?) : AppCompatTextView(context!!), IPagerTitleView {

    private val selectedColor = context!!.color(R.color.txt_black)
    private val normalColor = context!!.color(R.color.txt_999)

    private var selectCallback: (() -> Unit)? = null
    private var deSelectCallback: (() -> Unit)? = null

    init {
        gravity = Gravity.CENTER
        val padding = DisplayUtil.dp2px(10f).toInt()
        setPadding(padding, 0, padding, 0)
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
        setTextColor(normalColor)
    }

    /**
     * Runs each time this title becomes the selected one. Each call replaces the previous block.
     */
    fun setSelectCallback(block: () -> Unit) {
        selectCallback = block
    }

    /**
     * Runs each time this title stops being the selected one.
     */
    fun setDeSelectCallback(block: () -> Unit) {
        deSelectCallback = block
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(selectedColor)
        selectCallback?.invoke()
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(normalColor)
        deSelectCallback?.invoke()
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }
}
