/*
 * Bottom sheet of live-stream tools in which every button closes the sheet and triggers one
 * action. Beauty and light makeup are requested through LiveEventBus keys, and the camera is
 * switched directly on the Pusher instance. Screen sharing and management go to an optional host
 * callback.
 */
package com.brarelia.live2.feature.living.pop

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.brarelia.common.clickSingle
import com.brarelia.core_live.push.Pusher
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LvePopToolsBinding

class LivingMorePop(context: Context) : BottomPopupView(context) {

    var toolsCallback: LivingToolsCallback? = null
    /**
     * Lazy, so binding waits until popupImplView exists; onCreate is the first place it is used.
     */
    private val binding: LvePopToolsBinding by lazy { LvePopToolsBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.lve_pop_tools

    override fun onCreate() {
        super.onCreate()
        binding.lvePopTvBeauty.clickSingle { beauty() }
        binding.lvePopTvMakeup.clickSingle { makeup() }
        binding.lvePopTvSwitchCamera.clickSingle { switchCamera() }
        binding.lvePopTvShareScreen.clickSingle { shareScreen() }
        binding.lvePopTvManager.clickSingle { manager() }
    }

    private fun beauty() {
        // The posted value is an empty string; only the key carries the request.
        LiveEventBus.get<Any>("livingShowBeauty").post("")
        dismiss()
    }

    private fun makeup() {
        LiveEventBus.get<Any>("livingShowLightMakeup").post("")
        dismiss()
    }

    private fun switchCamera() {
        Pusher.instance.switchCamera()
        dismiss()
    }

    private fun shareScreen() {
        // Dismisses first, then delegates; when toolsCallback is null, only the dismiss happens.
        dismiss()
        toolsCallback?.shareScreen()
    }

    private fun manager() {
        dismiss()
        toolsCallback?.manager()
    }

    companion object {
        fun obtain(context: Context): LivingMorePop =
            XPopup.Builder(context).asCustom(LivingMorePop(context)) as LivingMorePop
    }
}
