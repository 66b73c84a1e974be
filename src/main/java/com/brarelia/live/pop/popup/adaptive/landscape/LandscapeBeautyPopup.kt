/*
 * Landscape form of BeautyPopup that only supplies parts for the shared base. It provides the
 * landscape item binder, a vertical list and the vertical seek bar from its own layout. It also
 * sets the 200 ms show and dismiss animations, so the beauty logic itself stays in BeautyPopup.
 */
package com.brarelia.live.pop.popup.adaptive.landscape

import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.faceunity.FURenderer
import com.faceunity.fulivedemo.ui.seekbar.AppSeekBar
import com.brarelia.live.R
import com.brarelia.live.pop.popup.PopupAnimation
import com.brarelia.live.pop.popup.adaptive.BeautyPopup
import com.brarelia.live.ui.adapter.items.BeautyBoxViewBinder
import com.brarelia.live.ui.adapter.items.LandscapeBeautyBoxViewBinder

class LandscapeBeautyPopup(context: Context, render: FURenderer) : BeautyPopup(context, render) {
    override fun createBeautyItemViewBinder(): BeautyBoxViewBinder {
        return LandscapeBeautyBoxViewBinder()
    }

    override fun createSeekBar(): AppSeekBar {
        // Taken from the landscape layout inflated in onCreateContentView, so that layout must
        // include vertical_seek_bar.
        return findViewById(R.id.vertical_seek_bar)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Vertical and not reversed, so items stack top to bottom beside the seek bar.
        return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    override fun onCreateContentView(): View {
        val v = createPopupById(R.layout.layout_popup_beauty_landscape)
        // Logs at error level whether the inflated view is null, then returns it unchanged.
        LogUtils.e("v is null? ${v == null}")
        return v
    }

    override fun onCreateShowAnimation(): Animation {
        // Show and dismiss animations use the same 200 ms duration so the panel opens and closes
        // at one speed.
        return PopupAnimation.fromRightToLeft(200L)
    }

    override fun onCreateDismissAnimation(): Animation {
        return PopupAnimation.fromLeftToRight(200L)
    }
}
