/*
 * ViewHolder that finds child views by id. getViewOrNull keeps each found view in a SparseArray,
 * getView throws when the id is absent, and findView searches every time without the cache.
 */
package com.brarelia.cui.banner

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseBannerVh(itemView: View) : RecyclerView.ViewHolder(itemView){
    private val views = SparseArray<View>()

    open fun <T : View> getView(viewId: Int): T {
        return getViewOrNull(viewId)
            ?: error("No view found with id $viewId")
    }

    open fun <T : View> getViewOrNull(viewId: Int): T? {
        // A missing id is never stored, so each call for it repeats findViewById.
        if (views[viewId] == null) {
            val view = itemView.findViewById<View>(viewId)
            if (view != null) {
                views.put(viewId, view)
            }
        }
        return views[viewId] as T?
    }


    /**
     * @param id view id
     * @return view
     */
    open fun <T : View> findView(id: Int): T {
        return itemView.findViewById<View>(id) as T
    }
}
