/*
 * Generic bottom popup that lists DebugItem entries as centered, bordered text rows. The caller
 * passes the items and a callback, and the adapter renders title() for each one. On tap it hands
 * back only the row's adapter position, so the caller indexes its own list to find the item, as
 * DebugShareTypeOb does.
 */
package com.brarelia.module_common.debug

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.config.UrlConfig
import com.brarelia.module_common.R

class DebugListPop<T : DebugItem>(private val data: List<T>, context: Context, private val onClick: ((Int) -> Unit)) :
        BottomPopupView(context) {
    /**
     * Lazy, so the lookup happens on first use in onCreate, after the implementation layout
     * exists.
     */
    private val rv by lazy { findViewById<RecyclerView>(R.id.pop_env_rv) }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_debug_env_change //绑定布局
    }

    override fun onCreate() {
        super.onCreate()
        UrlConfig.env
        rv.layoutManager = LinearLayoutManager(context) //切记设置Layoutmanager
        popupImplView.setBackgroundColor(Color.WHITE)

        val adapter = DebugListAdapter<T>(onClick)
        // data is lateinit, so it is set before the adapter is attached and asked for its item
        // count.
        adapter.data = data
        rv.setAdapter(adapter)
        // Orientation 1 is vertical; the divider drawable's 10dp height becomes the gap between
        // rows.
        val decoration: DividerItemDecoration = DividerItemDecoration(getContext(), 1)
        decoration.setDrawable(Shapee.with().size(DisplayUtil.dp2px(10f).toInt(), DisplayUtil.dp2px(10f).toInt()).build())
        rv.addItemDecoration(decoration)

    }

    class DebugListAdapter<T : DebugItem>(private val onClick: ((Int) -> Unit)
    ) : RecyclerView.Adapter<DebugListVh>() {


        lateinit var data: List<T>
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebugListVh {
            val view = TextView(parent.context)
            Shapee.with(view).stroke(DisplayUtil.dp2px(0.7f), parent.context.color( R.color.main_color)).corners(DisplayUtil.dp2px(8f)).build()
            view.setTextColor(parent.context.color( R.color.txt_main))
            // Full width and wrap height, with 10dp side margins and matching vertical padding.
            val l = RecyclerView.LayoutParams(-1, -2)
            val allPadding = DisplayUtil.dp2px(10f).toInt()
            view.setPadding(0, allPadding, 0, allPadding)
            l.marginStart = allPadding
            l.marginEnd = allPadding
            view.layoutParams = l
            view.gravity = Gravity.CENTER
            view.setTextColor(parent.context.color( R.color.txt_black))
            val debugListVh = DebugListVh(view)
            view.setOnClickListener {
                // The position is read at click time, so it follows later moves; a row that is no
                // longer bound yields NO_POSITION (-1).
                onClick(debugListVh.bindingAdapterPosition)
            }
            return debugListVh
        }

        override fun onBindViewHolder(holder: DebugListVh, position: Int) {
            (holder.itemView as TextView).text = data[position].title()
        }

        override fun getItemCount() = data.size
    }

    class DebugListVh(itemView: View) : RecyclerView.ViewHolder(itemView)
}
