/*
 * Portrait variant of LightMakeupPopup that fills the same hooks as the beauty panel but with the
 * light-makeup layout: a new BeautyBoxViewBinder for items, one sideways-scrolling row, the seek
 * bar from that layout, and mirrored bottom-up and top-down slides.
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
import com.brarelia.live.pop.popup.adaptive.LightMakeupPopup
import com.brarelia.live.ui.adapter.items.BeautyBoxViewBinder

class PortraitLightMakeupPopup(context: Context, fuRenderer: FURenderer) : LightMakeupPopup(context, fuRenderer) {

    override fun onCreateContentView(): View = createPopupById(R.layout.layout_popup_light_makeup)

    override fun createBeautyItemViewBinder(): BeautyBoxViewBinder {
        return BeautyBoxViewBinder()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Horizontal and not reversed, so items run start to end in one row that scrolls sideways.
        return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun createSeekBar(): AppSeekBar {
        // Depends on layout_popup_light_makeup holding a view with the id beauty_seek_bar.
        return findViewById(R.id.beauty_seek_bar)
    }

    override fun onCreateShowAnimation(): Animation {
        return PopupAnimation.fromBottomToTop(200)
    }

    override fun onCreateDismissAnimation(): Animation {
        return PopupAnimation.fromTopToBottom(200)
    }

}
