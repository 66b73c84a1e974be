/*
 * Binds each GoodCategoryInfo to a single TextView, choosing text colour and background from
 * isSelected. Colours and drawable templates are created lazily. Each row's background is a new
 * drawable made from the chosen template's constant state. setList(need, list) records a width
 * mode before replacing the data, so rows bound afterwards either fill the parent or wrap their
 * content.
 */
package com.brarelia.live.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.cui.rv.RvSingleAdapter
import com.brarelia.data.goods.GoodCategoryInfo
import com.brarelia.live.R

class SimpleCategoryAdapter(data: MutableList<GoodCategoryInfo>) :
    RvSingleAdapter<GoodCategoryInfo, BaseViewHolder>(R.layout.l_rv_item_simple_category, data) {

    /**
     * Colors and drawable templates are built once on first bind; each item gets its own drawable copy.
     */
    private val selectColor by lazy { color(context, R.color.main_color) }
    private val normalColor by lazy { color(context, R.color.txt_black) }
    private val selectDrawable: GradientDrawable by lazy {
        Shapee.with()
            .stroke(DisplayUtil.dp(0.5), selectColor)
            .solid(color(context, "#23B41701"))
            .build()
    }
    private val normalDrawable: GradientDrawable by lazy {
        Shapee.with().solid(color(context, "#ffffff")).build()
    }

    /**
     * False by default, so rows wrap their content until setList(true, ...) is called.
     */
    private var needMatch = false

    override fun convert(holder: BaseViewHolder, item: GoodCategoryInfo) {
        holder.getView<TextView>(R.id.tv_content).apply {
            text = item.labelName
            setTextColor(if (item.isSelected) selectColor else normalColor)
            // If the template has no constant state, the row's background becomes null.
            background = (if (item.isSelected) selectDrawable else normalDrawable).constantState?.newDrawable()
            val lp = layoutParams
            if (needMatch) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Reassigning the params makes the view request a new layout with the chosen width.
            layoutParams = lp
        }
    }

    fun setList(need: Boolean, list: Collection<GoodCategoryInfo>) {
        // Set before setList so the rebinding it triggers already uses the new width mode.
        this.needMatch = need
        setList(list)
    }
}
