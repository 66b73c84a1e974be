/*
 * Lets a concrete beauty popup supply its own strength seek bar, item binder and list layout
 * manager. LightMakeupPopup builds its list from them.
 */
package com.brarelia.live.pop.popup.adaptive

import androidx.recyclerview.widget.RecyclerView

import com.faceunity.fulivedemo.ui.seekbar.AppSeekBar
import com.brarelia.live.ui.adapter.items.BeautyBoxViewBinder

interface BeautyPopupAdaptive {

    /**
     * 获取精准美颜等级调节
     */
    fun createSeekBar(): AppSeekBar

    /**
     * item view binder
     */
    fun createBeautyItemViewBinder(): BeautyBoxViewBinder

    /**
     * 创建recyclerview layout manager
     */
    fun createLayoutManager(): RecyclerView.LayoutManager
}
