/*
 * Renders a selectable option: it inflates a layout holding an image and a text, shows
 * caller-supplied text, and on selection changes shows or hides the image and swaps the text
 * background between two rounded fills. Views are bound during construction, before setText or
 * setSelected can run.
 */
package com.brarelia.user.feature.invite

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.brarelia.common.DisplayUtil
import com.brarelia.common.color
import com.brarelia.common.invisible
import com.brarelia.common.visible
import com.brarelia.user.R

class UpgradedItem @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * Built on first use and then reused for every later selection change, so toggling does not
     * create new drawables; the radius is 2dp converted to pixels.
     */
    private val selectDrawable by lazy {
        GradientDrawable().apply {
            setColor(color(context, "#23B41701"))
            cornerRadius = DisplayUtil.dp2px(2f).toFloat()
        }
    }

    private val normalDrawable by lazy {
        GradientDrawable().apply {
            setColor(color(context, "#fff6f6f6"))
            cornerRadius = DisplayUtil.dp2px(2f).toFloat()
        }
    }

    private lateinit var iv: ImageView
    private lateinit var tv: TextView

    /**
     * Runs in the constructor, so iv and tv are assigned before any caller can reach them.
     */
    init {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.usr_layout_upgraded_item, this)
        iv = findViewById(R.id.usr_iv_upgraded)
        tv = findViewById(R.id.usr_tv_upgraded)
    }

    fun setText(text: String) {
        tv.text = text
    }

    override fun setSelected(selected: Boolean) {
        // Calls super first so the view's own selected state matches the image and background
        // changes below.
        super.setSelected(selected)
        if (selected) {
            iv.visible()
            tv.background = selectDrawable
        } else {
            iv.invisible()
            tv.background = normalDrawable
        }
    }

}
