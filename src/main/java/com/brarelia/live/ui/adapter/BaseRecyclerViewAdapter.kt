/*
 * A generic RecyclerView adapter base over a list of T with BaseViewHolderWrapper holders. It
 * holds a lazily created click-observer registry exposed as onItemClick. On each bind it hands the
 * current observers to the holder, which dispatches clicks to them. Subclasses supply view holder
 * creation and can inflate item views through getItemView.
 */
package com.brarelia.live.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.brarelia.live.iii.OnItemClick
import com.brarelia.live.iii.OnItemClickOwner
import com.brarelia.live.iii.OnItemClickRegistry
import com.brarelia.live.ui.adapter.items.BaseViewHolderWrapper

abstract class BaseRecyclerViewAdapter<T : Any>(private val context: Context) : RecyclerView.Adapter<BaseViewHolderWrapper<T>>(),
    OnItemClickOwner {
    /**
     * Replacing this list does not notify the adapter; callers must trigger a refresh themselves.
     */
    var data: List<T> = arrayListOf()
    private val registry: OnItemClick by lazy { OnItemClickRegistry() }
    override val onItemClick: OnItemClick get() = registry
    override fun getItemCount(): Int = data.size

    @LayoutRes
    fun getLayoutId() = 0

    fun getItemView(parent: ViewGroup): View =
        LayoutInflater.from(context).inflate(getLayoutId(), parent, false)

    fun getItemView(@LayoutRes layoutId: Int, parent: ViewGroup): View =
        LayoutInflater.from(context).inflate(layoutId, parent, false)

    /**
     * Observers are pushed on every bind, so recycled holders always carry the adapter's current
     * set.
     */
    override fun onBindViewHolder(holder: BaseViewHolderWrapper<T>, position: Int) {
        holder.setData(data[position])
        holder.onItemClick.dispatchObserver(onItemClick.observers)
    }
}
