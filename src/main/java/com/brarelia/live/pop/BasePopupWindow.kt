package com.brarelia.live.pop

import android.content.Context
import android.view.View

/**
 * The popups of this module are written for BasePopup 2.x, whose constructor takes the content view
 * from onCreateContentView() and then calls onViewCreated(). BasePopup 3.x has no such hook: the
 * subclass sets its content view itself. This base restores the 2.x order on top of 3.x.
 */
abstract class BasePopupWindow : razerdp.basepopup.BasePopupWindow {

    constructor(context: Context) : super(context) {
        setContentView(onCreateContentView())
    }

    constructor(context: Context, width: Int, height: Int) : super(context, width, height) {
        setContentView(onCreateContentView())
    }

    abstract fun onCreateContentView(): View
}
