/*
 * Base for the beauty option lists. It owns the item list and one selected position, and it
 * reports each selection through selectCallback. Subclasses supply the row layout, the click
 * handling and the binding, and a row shows as selected when its position equals selectIndex.
 */
package com.brarelia.live2.feature.beauty

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class AbsFaceItemAdapter<T> : RecyclerView.Adapter<FaceItemViewHolder>() {

    var selectCallback: ((T) -> Unit)? = null
    var selectIndex = 0

    val data by lazy { mutableListOf<T>() }

    /**
     * Clears and then refills the shared list, and redraws only when needRefresh is true.
     */
    open fun setData(faces: List<T>, needRefresh: Boolean = false) {
        data.clear()
        data += faces
        if (needRefresh) notifyDataSetChanged()
    }

    fun getItem(position: Int): T {
        return data[position]
    }

    open fun select(index: Int) {
        selectIndex = index
        // selectIndex is set before the callback runs, and an index outside data throws.
        selectCallback?.invoke(data[index])
    }

    fun recover() {
        select(0)
    }

    private var context: Context? = null

    abstract fun itemLayoutId(): Int

    abstract fun initViewHolder(viewHolder: FaceItemViewHolder)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaceItemViewHolder {
        return FaceItemViewHolder(LayoutInflater.from(parent.context).inflate(itemLayoutId(), parent, false)).also {
            initViewHolder(it)
        }
    }

    override fun getItemCount(): Int = data.size
}
