/*
 * Landscape goods popup that reuses the standard goods layout but sizes it, aligns it to the end
 * edge and restyles its root. It passes 375 dp and -1 as LiveGoodsPopup's size arguments.
 */
package com.brarelia.live.pop.popup.adaptive.landscape

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.FragmentActivity
import com.brarelia.common.DisplayUtil
import com.brarelia.live.R
import com.brarelia.live.pop.popup.PopupAnimation
import com.brarelia.live.pop.popup.adaptive.LiveGoodsPopup
import com.brarelia.live.vm.GoodsViewModel

class LandscapeLiveGoodsPopup(context: FragmentActivity, liveRoomId: String, goodsViewModel: GoodsViewModel) : LiveGoodsPopup(context, liveRoomId, goodsViewModel,DisplayUtil.dp(375).toInt(), -1) {

    init {
        // Aligns the popup to the end edge of the screen.
        popupGravity = Gravity.END
        val view = findViewById<View>(R.id.ll_root)
        // Adds 10 dp only on the left and gives a white background to the shared root view.
        view.setPadding(DisplayUtil.dp(10).toInt(), 0, 0, 0)
        view.setBackgroundColor(Color.WHITE)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_popup_live_goods)
    }

    override fun onCreateShowAnimation(): Animation {
        return PopupAnimation.fromRightToLeft(200L)
    }

    override fun onCreateDismissAnimation(): Animation {
        return PopupAnimation.fromLeftToRight(200L)
    }
}
