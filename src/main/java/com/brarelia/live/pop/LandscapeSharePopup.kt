package com.brarelia.live.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import com.brarelia.live.R

class LandscapeSharePopup(context: Context) : SharePopupWindow(context) {

    /**
     * Runs the base setup first, so the END gravity replaces whatever the base sets.
     */
    override fun initView() {
        super.initView()
        setPopupGravity(Gravity.END)
    }

    override fun onCreateLayoutRes() {
        contentLayoutRes = R.layout.layout_share_live_room_image_landscape
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_share_live_room_landscape)
    }
}
