/*
 * Binds one beauty effect to a row whose root is a TextView, showing the string from nameResId as
 * its label with the resId drawable above it. A click passes the row position and bound entity to
 * the first registered BeautyExtrasClickObserver, if there is one.
 */
package com.brarelia.live.ui.adapter.items

import android.view.View
import android.widget.TextView

/**
 * 美颜特效
 */
class BeautyExtrasViewHolder(itemView: View) : BaseViewHolderWrapper<BeautyExtrasEntity>(itemView) {
    override fun setData(t: BeautyExtrasEntity) {
        super.setData(t)
        // A root that is not a TextView is left as it is, so nothing from t is shown.
        if (itemView is TextView) {
            val itemView = itemView as TextView
            itemView.text = mContext.getString(t.nameResId)
            itemView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                mContext.getDrawable(t.resId),
                null,
                null
            )
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        getObserver<BeautyExtrasClickObserver>()?.onClick(adapterPosition, mT)
    }
}
