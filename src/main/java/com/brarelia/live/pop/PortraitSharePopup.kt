/*
 * Uses SharePopupWindow with the live-room image share layout, chosen by setting contentLayoutRes
 * in onCreateLayoutRes.
 */
package com.brarelia.live.pop

import android.content.Context
import com.brarelia.live.R

class PortraitSharePopup(context: Context) : SharePopupWindow(context) {
    override fun onCreateLayoutRes() {
        contentLayoutRes = R.layout.layout_share_live_room_image
    }
}
