/*
 * Base for fragments that show one vertical list. Subclasses pass the row layout and a function
 * that turns a row view into a holder, then push data through setItems. The adapter, the layout
 * manager and the RecyclerView are wired here in onViewCreated.
 */
package com.brarelia.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarelia.live.R
import com.brarelia.live.ui.adapter.BaseRecyclerViewAdapter
import com.brarelia.live.ui.adapter.items.BaseViewHolderWrapper

/**
 * A plain vertical list of [T] in layout_recycler_view, each row [itemLayout] bound by [holder].
 */
abstract class RecyclerViewFragment<T : Any>(
    @LayoutRes private val itemLayout: Int,
    private val holder: (View) -> BaseViewHolderWrapper<T>
) : AppLazyFragment() {

    /**
     * Lazy and uses requireContext, so it must first be touched once the fragment is attached;
     * subclasses can read it after super.onViewCreated.
     */
    protected val adapter by lazy {
        object : BaseRecyclerViewAdapter<T>(requireContext()) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = holder(getItemView(itemLayout, parent))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_recycler_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
    }

    /**
     * Replaces the whole list and redraws every row; no item diffing is done.
     */
    protected fun setItems(items: List<T>) {
        adapter.data = items
        adapter.notifyDataSetChanged()
    }
}
