/*
 * Portrait tools panel that lays LiveToolsPopup's list out as a grid and uses the extras layout,
 * sliding up to show and down to dismiss.
 */
package com.brarelia.live.pop.popup.adaptive.portrait

import android.content.Context
import android.view.View
import android.view.animation.Animation

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brarelia.live.R
import com.brarelia.live.pop.popup.PopupAnimation
import com.brarelia.live.pop.popup.adaptive.LiveToolsPopup

class PortraitLiveToolsPopup(context: Context) : LiveToolsPopup(context) {

    override fun setupRecyclerView(recyclerView: RecyclerView) {
        // Five columns filled row by row, so seven tools give a row of five and a row of two.
        recyclerView.layoutManager = GridLayoutManager(context, 5)
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.layout_live_extras)

    override fun onCreateShowAnimation(): Animation {
        return PopupAnimation.fromBottomToTop(200)
    }

    override fun onCreateDismissAnimation(): Animation {
        return PopupAnimation.fromTopToBottom(200)

    }
}
