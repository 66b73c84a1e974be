/*
 * Shows a purchase popup with a confirm button that carries the price, a close view and a
 * four-column grid of options. Each show call refreshes the button text, click target and
 * background. It trims long option lists, reloads the adapter and opens the window only if it is
 * closed. Repeated calls reuse the same views and adapter.
 */
package com.brarelia.live.pop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.data.live.BuyProEntity
import com.brarelia.data.live.LiveBuyEntity
import com.brarelia.live.R
import com.brarelia.live.ui.adapter.BaseRecyclerViewAdapter
import com.brarelia.live.ui.adapter.items.BaseViewHolderWrapper
import com.brarelia.live.pop.BasePopupWindow

/**
 * 购买专业直播的弹窗
 */
class BuyProPopup(context: Context, val callback: (String) -> Unit) : BasePopupWindow(context) {

    /**
     * Despite its name, this holds the confirm button, whose text includes the price.
     */
    private val tvPrice: TextView
    private val viewClose: View
    private val recyclerView: RecyclerView

    /**
     * Created on first access, which happens in init when it is attached to the grid.
     */
    private val adapter by lazy {
        ItemAdapter(context)
    }

    init {
        tvPrice = findViewById(R.id.tv_confirm)
        viewClose = findViewById(R.id.view_close)
        recyclerView = findViewById(R.id.rv_option)
        // Closing only dismisses the popup; callback is not invoked.
        viewClose.setOnClickListener {
            dismiss()
        }
        recyclerView.adapter = adapter
        // Four spans per row, so six entries are laid out as a row of four and a row of two.
        recyclerView.layoutManager = GridLayoutManager(context, 4)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_buy_pro)
    }

    fun show(buyPopup: BuyProEntity) {
        tvPrice.text = String.format("¥%s/年 立即开通", buyPopup.price)
        // The listener is replaced on every show, so a click always sends the latest productId.
        tvPrice.setOnClickListener {
            callback(buyPopup.productId)
        }
        // The background is drawn in code with the main color and 4dp corners, and reapplied on
        // every show.
        Shapee.with(tvPrice)
            .solid(context.color(R.color.main_color))
            .corners(DisplayUtil.dp(4))
            .build()

        // Lists of more than six keep the first five and add a "more" entry: eight items become
        // six entries. Exactly six stay unchanged. The caller's entity list is reassigned.
        if (buyPopup.list.size > 6) {
            buyPopup.list = buyPopup.list.subList(0, 5)
            buyPopup.list = buyPopup.list + LiveBuyEntity(R.drawable.ic_buy_pro_more, "更多")
        }
        adapter.data = buyPopup.list
        adapter.notifyDataSetChanged()

        // When the popup is already showing, its content updates in place.
        if (isShowing.not()) {
            showPopupWindow()
        }
    }

    class ItemAdapter(context: Context) : BaseRecyclerViewAdapter<LiveBuyEntity>(context) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolderWrapper<LiveBuyEntity> {
            return ItemViewHolder(getItemView(R.layout.layout_buy_pro_item, parent))
        }
    }

    class ItemViewHolder(itemView: View) : BaseViewHolderWrapper<LiveBuyEntity>(itemView) {

        private val tvName: TextView = itemView.findViewById(R.id.tv_name)
        private val imageView: ImageView = itemView.findViewById(R.id.image_view)

        override fun setData(t: LiveBuyEntity) {
            super.setData(t)
            tvName.text = t.name
            Glide.with(mContext).load(t.imageUrl).into(imageView)
        }
    }
}
