/*
 * Binds category labels into single-text rows. The selected item gets the main colour, a thin
 * stroke and a tinted fill, and every other item gets black text on white. Width mode is chosen
 * per list: setList stores the flag before handing the list to the base adapter, so the flag is
 * already in place when rows are bound from the new list.
 */
package com.brarelia.live2.feature.living

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.cui.rv.RvSingleAdapter
import com.brarelia.data.goods.GoodCategoryInfo
import com.brarelia.live2.R

class SimpleCategoryAdapter(
    data: MutableList<GoodCategoryInfo>
) : RvSingleAdapter<GoodCategoryInfo, BaseViewHolder>(
    R.layout.lve_rv_item_simple_category,
    data
) {

    private val selectDrawable: GradientDrawable by lazy {
        Shapee.with()
            .stroke(DisplayUtil.dp(.5), selectColor)
            .solid(color(context, "#23B41701"))
            .build()
    }
    private val normalDrawable: GradientDrawable by lazy {
        Shapee.with()
            .solid(color(context, "#ffffff"))
            .build()
    }
    private val selectColor by lazy {
        color(context, R.color.main_color)
    }
    private val normalColor by lazy {
        color(context, R.color.txt_black)
    }

    /**
     * Width mode shared by every row; it stays false until setList is called with true.
     */
    private var needMatch = false

    fun setList(needMatch: Boolean, list: Collection<GoodCategoryInfo>?) {
        this.needMatch = needMatch
        super.setList(list)
    }

    override fun convert(holder: BaseViewHolder, item: GoodCategoryInfo) {
        val view = holder.getView<TextView>(R.id.tv_content)
        view.text = item.labelName
        // Text colour and background both follow isSelected, so flipping the flag and rebinding
        // the item is enough to change its look.
        view.setTextColor(if (item.isSelected) selectColor else normalColor)
        // A fresh drawable per item, so views never share drawable state
        view.background = if (item.isSelected) {
            Shapee.with()
                .stroke(DisplayUtil.dp(.5), selectColor)
                .solid(color(context, "#23B41701"))
                .build()
        } else {
            Shapee.with()
                .solid(color(context, "#ffffff"))
                .build()
        }
        val lp = view.layoutParams
        // Width is set in both branches on every bind, since a recycled view keeps whatever width
        // an earlier bind gave it.
        if (needMatch) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        }else {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        view.layoutParams = lp
    }


}
