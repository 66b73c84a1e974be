/*
 * Click hooks for the toolbar's navigation and menu views.
 */
package com.brarelia.live.widget

import android.view.View

interface AppToolBarCallback {

    fun onBackClick(view : View)

    fun onMenuClick(view : View)

}
