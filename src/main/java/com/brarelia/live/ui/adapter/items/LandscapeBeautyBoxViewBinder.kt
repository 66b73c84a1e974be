/*
 * Same beauty box binder, but inflates the landscape item layout instead.
 */
package com.brarelia.live.ui.adapter.items

import com.brarelia.live.R

class LandscapeBeautyBoxViewBinder : BeautyBoxViewBinder() {
    override fun getLayoutId() = R.layout.layout_beauty_box_item_landscape
}
