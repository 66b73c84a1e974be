package com.brarelia.live.ui.adapter.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brarelia.live.iii.OnItemClick
import com.brarelia.live.iii.OnItemClickOwner
import com.brarelia.live.iii.OnItemClickRegistry
import me.drakeet.multitype.ItemViewBinder

/**
 * Binder of one item class: inflates getLayoutId() into a BaseViewHolder and binds each item with
 * setData. Observers added to the binder's onItemClick are handed to every holder it binds.
 */
abstract class BaseViewBinder<T : Any, VH : BaseViewHolder<T>> : ItemViewBinder<T, VH>(),
    OnItemClickOwner {

    private val onItemRegistry: OnItemClick by lazy { OnItemClickRegistry() }

    override val onItemClick: OnItemClick
        get() = onItemRegistry

    abstract fun getLayoutId(): Int

    protected fun getItemView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(getLayoutId(), parent, false)
    }

    override fun onBindViewHolder(holder: VH, item: T) {
        holder.onItemClick.dispatchObserver(onItemClick.observers)
        holder.setData(item)
    }
}
