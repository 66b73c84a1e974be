/*
 * Binds each RepoGoodEntity row to its data-binding layout: the picture, a mark shown when
 * dropShipping is 1, a shared white rounded background, and a tick icon. The tick appears only in
 * multi-select mode, and its state mirrors item.isSelected.
 */
package com.brarelia.goods.feature.repo

import android.view.View
import com.brarelia.common.color
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.cui.rv.RvSingleAdapter
import com.brarelia.data.goods.RepoGoodEntity
import com.brarelia.goods.R
import com.brarelia.goods.databinding.GRvItemRepoGoodBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class RvItemMyRepoGoodAdapter : RvSingleAdapter<RepoGoodEntity,BaseDataBindingHolder<GRvItemRepoGoodBinding>>(R.layout.g_rv_item_repo_good) {

    //是否开启多选模式
     var isOpenSelect =false

    /**
     * Built once on first use and set as the background of every row.
     */
    val bg by lazy {
        Shapee.with().solid(color(context,"#ffffff"))
            .corners(DisplayUtil.dp2px(5f)).build()
    }
    override fun convert(holder: BaseDataBindingHolder<GRvItemRepoGoodBinding>, item: RepoGoodEntity) {
        holder.dataBinding?.run {
            good = item
            holder.itemView.background = bg
            repoGoodIcon.loadPic(item.picUrl, 8)
            repoGoodIcon.jbVisible(item.dropShipping == 1)
            gIvSelect.apply {
                // Both branches set visibility because row views are recycled across items and
                // modes.
                if (isOpenSelect){
                    isSelected  =  item.isSelected
                    visibility = View.VISIBLE
                }else{
                    visibility = View.GONE
                }
            }
        }
    }
}
