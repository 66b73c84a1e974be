/*
 * Shows a list of live tool entries and turns a tap on one into a call on the matching Callback
 * method. setData fills the lazily built adapter. During construction, initView finds the list,
 * lets the subclass set it up, attaches the adapter and registers the click observer. Because
 * setupRecyclerView runs from this class's init, subclass properties are not yet initialized when
 * it is called.
 */
package com.brarelia.live.pop.popup.adaptive

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.brarelia.live.R
import com.brarelia.live.ui.adapter.items.BeautyExtrasAdapter
import com.brarelia.live.ui.adapter.items.BeautyExtrasClickObserver
import com.brarelia.live.ui.adapter.items.BeautyExtrasEntity
import com.brarelia.live.pop.BasePopupWindow

abstract class LiveToolsPopup(context: Context) : BasePopupWindow(context) {
    /**
     * Built on first access, which happens inside initView during construction.
     */
    private val adapter: BeautyExtrasAdapter by lazy { BeautyExtrasAdapter(context) }
    var callback: Callback? = null
    private lateinit var recyclerView: RecyclerView;

    interface Callback {
        fun onBeautyClick();
        fun onScreenRecordClick()
        fun manageUpdate();
        fun onFlipClick();
        fun onLightMakeupClick();
    }

    init {
        initView()
    }

    fun initView() {
        setBackground(0)
        // The content view must contain rv_beauty_tool, or this lookup fails before any setup
        // runs.
        recyclerView = findViewById(R.id.rv_beauty_tool)
        setupRecyclerView(recyclerView)
        recyclerView.adapter = adapter;
        adapter.onItemClick.addObserver(object : BeautyExtrasClickObserver {
            override fun onClick(position: Int, t: BeautyExtrasEntity) {
                // Entries are told apart by their name string resource id, so an entry whose id
                // matches none of these branches triggers no callback.
                when (t.nameResId) {
                    R.string.beauty -> {
                        callback?.onBeautyClick();
                    }
                    R.string.beautyMakeup -> {
                        callback?.onLightMakeupClick();
                    }
                    R.string.flip -> {
                        callback?.onFlipClick();
                    }
                    R.string.screen_record -> {
                        callback?.onScreenRecordClick();
                    }
                    R.string.manage_update -> {
                        callback?.manageUpdate();
                    }
                }
                // The popup closes after every tap, whether or not a branch matched.
                dismiss();
            }
        })
    }

    fun setData(list: List<BeautyExtrasEntity>) {
        // Replaces the whole list, then redraws every row instead of animating item changes.
        adapter.data = list;
        adapter.notifyDataSetChanged()
    }

    abstract fun setupRecyclerView(recyclerView: RecyclerView)
}
