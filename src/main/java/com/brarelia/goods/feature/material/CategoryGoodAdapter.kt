/*
 * Shows each DropShipGood as a grid cell. convert loads the cover image, hands the item and a
 * shared presenter to the data binding, paints the detail button with a rounded shape, and shows
 * the cover's dropped marker only for dropped goods. imgUrl returns the same cover URL that
 * convert loads.
 */
package com.brarelia.goods.feature.material

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.cui.rv.RvSingleGlideAdapter
import com.brarelia.data.interfaces.DropShipGood
import com.brarelia.goods.R
import com.brarelia.goods.databinding.GRvItemCateGoodBinding

class CategoryGoodAdapter(context: Context) :
    RvSingleGlideAdapter<DropShipGood, BaseDataBindingHolder<GRvItemCateGoodBinding>>(
        R.layout.g_rv_item_cate_good, context
    ) {

    /**
     * One presenter instance is created on first use and handed to every bound row.
     */
    private val presenter by lazy {
        GoodPresenter()
    }

    /**
     * Built once and reused as the background of every row's button, with a 2dp corner radius
     * converted to pixels.
     */
    private val btnShape by lazy {
        Shapee.with().solid(context.color(R.color.main_color))
            .corners(DisplayUtil.dp2px(2f)).build()
    }

    override fun convert(
        holder: BaseDataBindingHolder<GRvItemCateGoodBinding>,
        item: DropShipGood
    ) {
        // A holder without a binding is left as it is.
        val dataBinding = holder.dataBinding ?: return
        loadPic(item.cover(),dataBinding.gIvCategoryCover.iv)
        dataBinding.good = item
        dataBinding.gTvGetCateDetails.background = btnShape
        dataBinding.presenter = presenter
        // Non-dropped items use INVISIBLE, so the marker keeps its layout space.
        dataBinding.gIvCategoryCover.jbVisible(
            if (item.isDropped()) View.VISIBLE else View.INVISIBLE
        )
    }

    override fun imgUrl(item: DropShipGood): String {
        return item.cover()
    }

}
