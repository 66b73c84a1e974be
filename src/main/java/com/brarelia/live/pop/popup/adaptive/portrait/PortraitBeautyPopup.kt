/*
 * Supplies the portrait pieces for the beauty controls that BeautyPopup drives: the beauty layout,
 * a fresh item binder, the seek bar found in that layout and a single horizontal row. Show and
 * dismiss slide in opposite directions with the same 200 argument, so opening and closing mirror
 * each other.
 */
package com.brarelia.live.pop.popup.adaptive.portrait

import android.content.Context
import android.view.View
import android.view.animation.Animation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.faceunity.FURenderer
import com.faceunity.fulivedemo.ui.seekbar.AppSeekBar
import com.brarelia.live.R
import com.brarelia.live.pop.popup.PopupAnimation
import com.brarelia.live.pop.popup.adaptive.BeautyPopup
import com.brarelia.live.ui.adapter.items.BeautyBoxViewBinder

class PortraitBeautyPopup(context: Context, render: FURenderer) : BeautyPopup(context, render) {

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_popup_beauty)
    }

    override fun createBeautyItemViewBinder(): BeautyBoxViewBinder {
        return BeautyBoxViewBinder()
    }

    override fun createSeekBar(): AppSeekBar {
        // The bar is looked up among the popup's own views, so the layout given by
        // onCreateContentView must contain beauty_seek_bar.
        return findViewById(R.id.beauty_seek_bar)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun onCreateShowAnimation(): Animation {
        return PopupAnimation.fromBottomToTop(200)
    }

    override fun onCreateDismissAnimation(): Animation {
        return PopupAnimation.fromTopToBottom(200)
    }

}
