/*
 * Stores each bound item and makes the whole row clickable. onClick does nothing here, so
 * subclasses override it to dispatch to observers in a lazily created registry.
 */
package com.brarelia.live.ui.adapter.items

import android.view.View
import com.brarelia.live.iii.OnItemClick
import com.brarelia.live.iii.OnItemClickRegistry

open class BaseViewHolderWrapper<T : Any>(itemView: View) : BaseViewHolder<T>(itemView),
    View.OnClickListener {
    private val onItemRegistry: OnItemClick by lazy { OnItemClickRegistry() }

    override fun setData(t: T) {
        mT = t
        itemView.setOnClickListener(this)
    }

    override val onItemClick: OnItemClick
        get() = onItemRegistry

    override fun onClick(v: View) {
    }

}
