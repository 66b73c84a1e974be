/*
 * Binds each upcoming-live entry into a card showing its time, title and goods count, with a
 * nested five-column grid of goods images. The nested NoticeIvAdapter and its spacing decoration
 * are created the first time a holder is bound and reused on later binds, so each bind only swaps
 * the image list. Taps on the cancel view are registered as child clicks for the hosting screen to
 * handle.
 */
package com.brarelia.live2.feature.notice

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarelia.common.DisplayUtil
import com.brarelia.cui.rv.RvSingleGlideAdapter
import com.brarelia.data.live.PreLiveEntity
import com.brarelia.live2.R

class NoticeItemAdapter(context: Context) :
    RvSingleGlideAdapter<PreLiveEntity, BaseViewHolder>(R.layout.lve_rv_item_notice, context) {

    /**
     * Gives the base Glide adapter the same image list that convert binds into the nested grid.
     */
    override fun imgUrls(item: PreLiveEntity): List<String> {
        return item.obtainGoodsIv(5, R.drawable.lve_ic_more_white)
    }

    init {
        addChildClickViewIds(R.id.lve_tv_cancel)
    }

    val end: Int = DisplayUtil.dp(8f).toInt()

    override fun convert(holder: BaseViewHolder, item: PreLiveEntity) {
        holder.setText(R.id.lve_tv_time, item.startTimeString)
            .setText(R.id.lve_tv_live_title, item.title)
            .setText(R.id.lve_tv_live_goods, String.format("直播商品共%d件", item.productNum))
        val ivRv = holder.getView<RecyclerView>(R.id.lve_rv_iv)
        // A recycled holder already has its nested adapter; setup runs only when it is missing, so
        // decorations are not stacked again on every bind.
        var adapter = ivRv.adapter as? NoticeIvAdapter
        if (adapter == null) {
            adapter = NoticeIvAdapter()
            ivRv.layoutManager = GridLayoutManager(context, 5)
            ivRv.adapter = adapter
            ivRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Every image cell gets an 8dp gap on its right.
                    outRect.right = end
                }
            })
        }
        adapter.setList(item.obtainGoodsIv(5, R.drawable.lve_ic_more_white))
        // Separator lines are hidden at the list ends: with three items, position 0 drops its top
        // line and position 2 drops its bottom line.
        holder.setVisible(R.id.lve_line_top, holder.bindingAdapterPosition != 0)
            .setVisible(R.id.lve_line_bottom, holder.bindingAdapterPosition != data.size - 1)
    }
}
