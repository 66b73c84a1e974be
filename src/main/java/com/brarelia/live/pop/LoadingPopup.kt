/*
 * Shows a loading popup whose image view draws a WhiteProgressDrawable, running the animation only
 * between showPopupWindow and dismiss.
 */
package com.brarelia.live.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.brarelia.live.R
import com.brarelia.live.widget.WhiteProgressDrawable
import com.brarelia.live.pop.BasePopupWindow

class LoadingPopup(context: Context) : BasePopupWindow(context) {
    private val loadingView: ImageView = findViewById(R.id.loading)
    override fun onCreateContentView(): View = createPopupById(R.layout.layout_loading)

    /**
     * Created on first use, in the init block, and shared by show and dismiss so they start and
     * stop the same instance.
     */
    private val progressDrawable: WhiteProgressDrawable by lazy { WhiteProgressDrawable() }

    init {
        loadingView.setImageDrawable(progressDrawable)
    }
    override fun showPopupWindow() {
        super.showPopupWindow()
        progressDrawable.start()
    }

    override fun dismiss() {
        super.dismiss()
        progressDrawable.stop()
    }
}
