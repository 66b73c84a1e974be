/*
 * Landscape form of LightMakeupPopup that swaps in a landscape layout, the landscape item binder,
 * a vertical list and the layout's vertical seek bar. It also sets matching 200 ms show and
 * dismiss animations, while the makeup behaviour stays in the base class.
 */
package com.brarelia.live.pop.popup.adaptive.landscape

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
import com.brarelia.live.ui.adapter.items.LandscapeBeautyBoxViewBinder

class LandscapeLightMakeupPopup(context: Context, fuRenderer: FURenderer) : LightMakeupPopup(context, fuRenderer) {
    override fun onCreateContentView(): View {
        // Gives a separate landscape makeup layout, which has to hold both the list and
        // vertical_seek_bar.
        return createPopupById(R.layout.layout_popup_light_makeup_landscape)
    }

    override fun createBeautyItemViewBinder(): BeautyBoxViewBinder {
        return LandscapeBeautyBoxViewBinder();
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Vertical and not reversed, in the same way as the landscape beauty popup.
        return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    override fun createSeekBar(): AppSeekBar {
        // Found by id in the landscape makeup layout rather than created in code.
        return findViewById(R.id.vertical_seek_bar)
    }

    override fun onCreateShowAnimation(): Animation {
        // Show and dismiss share one 200 ms duration, matching the other landscape popups.
        return PopupAnimation.fromRightToLeft(200L)
    }

    override fun onCreateDismissAnimation(): Animation {
        return PopupAnimation.fromLeftToRight(200L)
    }
}
