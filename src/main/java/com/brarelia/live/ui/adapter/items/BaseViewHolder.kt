/*
 * Base row holder that keeps the context and the bound item, which subclasses fill in through
 * setData.
 */
package com.brarelia.live.ui.adapter.items

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brarelia.live.iii.OnItemClickOwner

abstract class BaseViewHolder<T : Any>(itemView: View) : RecyclerView.ViewHolder(itemView),
    OnItemClickOwner {

    /**
     * Reading this before setData has assigned it throws.
     */
    lateinit var mT: T
    var mContext: Context

    init {
        mContext = itemView.context
    }

    abstract fun setData(t: T)

}
