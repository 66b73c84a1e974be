/*
 * Binds one goods cell: a normal entry loads its first image through Glide, while an entry whose
 * id is -1 shows a fixed "more" icon. The companion's fake entry supplies that sentinel for lists
 * that are cut short.
 */
package com.brarelia.live.ui.adapter.items

import android.view.View

import com.bumptech.glide.Glide
import com.brarelia.data.goods.GoodEntity
import com.brarelia.live.R
import com.brarelia.live.widget.CircleImageView

class GoodsViewHolder(itemView: View) : BaseViewHolderWrapper<GoodEntity>(itemView) {
    private val imageView: CircleImageView = itemView.findViewById(R.id.iv_goods)

    override fun setData(t: GoodEntity) {
        super.setData(t)
        if (t.id == -1L) {
            // Clearing first cancels any Glide load still pending for this recycled view, so a
            // late image cannot replace the icon.
            Glide.with(mContext).clear(imageView)
            imageView.setImageResource(R.drawable.user_ic_goods_more)
        } else {
            Glide.with(mContext)
                .load(t.firstImageUrl)
                .into(imageView)
        }
    }

    companion object {
        // Placeholder entry with id -1, rendered as the "more" icon
        val fake: GoodEntity
            get() {
                return GoodEntity(0L, -1L, 0, "", "", 0, "", "", "", "")
            }
    }
}
