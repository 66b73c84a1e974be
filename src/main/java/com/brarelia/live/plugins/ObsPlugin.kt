/*
 * Shows OBS streaming state for a live room and hands out the OBS push code. A debounced tap on
 * tvGetObsCode, or a reported disconnect, calls fetchObsCode. That call reuses a cached
 * ObsCodeEntity or asks the activity-scoped LiveViewModel for one, and each successful result is
 * cached and shown in the injected popup. updateObsLiveStatus switches between connected and
 * disconnected texts, while updateObs shows or hides the status label from isObs. Both methods use
 * views bound in onCreateView, so they must not run before it.
 */
package com.brarelia.live.plugins

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.data.live.ObsCodeEntity
import com.brarelia.live.R
import com.brarelia.live.pop.popup.ObsCodePopup
import com.brarelia.live.vm.LiveViewModel
import com.brarelia.network.ext.vmObserver

class ObsPlugin(
    lifecycle: Lifecycle,
    pluginViewModelStore: ViewModelStore,
    context: Context,
    val liveRoomId: String,
    private val obsCodePopup: ObsCodePopup
) : ViewModelPagePlugin(lifecycle, pluginViewModelStore, context) {

    private lateinit var tvGetObsLiveCode: TextView

    private lateinit var tvObsLiveStatus: TextView

    var isObs: Boolean = false

    /**
     * Set on the first successful fetch and never cleared here, so later requests reuse the same
     * code without another call.
     */
    private var obsCodeEntity: ObsCodeEntity? = null


    private val liveViewModel by lazy {
        ViewModelProvider(context as AppCompatActivity)[LiveViewModel::class.java]
    }

    /**
     * Each success both caches the code and opens the popup, so a fetch started by a disconnect
     * opens it without any tap.
     */
    override fun observeState() {
        liveViewModel.obsCodeState.vmObserver(this) {
            onSuccess {
                obsCodeEntity = it
                showObsPopup(it)
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    override fun onCreateView(view: View) {
        tvGetObsLiveCode = view.findViewById(R.id.tvGetObsCode)
        tvObsLiveStatus = view.findViewById(R.id.tvObsLiveStatus)
        ClickUtils.applySingleDebouncing(tvGetObsLiveCode) {
            fetchObsCode()
        }
    }

    private fun fetchObsCode() {
        val obsCodeEntity = this.obsCodeEntity
        // A cached code opens the popup at once; otherwise the popup appears only once the
        // observed state reports success.
        if (obsCodeEntity != null) {
            showObsPopup(obsCodeEntity)
        } else {
            liveViewModel.fetchObsCode(liveRoomId)
        }
    }

    private fun showObsPopup(obsCodeEntity: ObsCodeEntity) {
        // The popup title is always the disconnected message, whether it opened from a tap or a
        // disconnect.
        obsCodePopup.setData("OBS已断开 请重新连接", obsCodeEntity)
        obsCodePopup.showPopupWindow()
    }

    /**
     * 更新 Obs 直播状态
     */
    fun updateObsLiveStatus(connect: Boolean) {
        if (connect) {
            // Once connected, the code popup is no longer needed, so it is closed and the fetch
            // button hidden.
            if (obsCodePopup.isShowing) {
                obsCodePopup.dismiss()
            }
            tvGetObsLiveCode.isGone = true
            tvObsLiveStatus.text = "OBS直播中"
        } else {
            tvGetObsLiveCode.isGone = false
            tvObsLiveStatus.text = "OBS已断开\n请重新连接"
            // A disconnect immediately offers the code again, so the popup can pop up without user
            // action.
            fetchObsCode()
        }
    }

    fun updateObs() {
        if (isObs) {
            tvObsLiveStatus.isVisible = true
            // Blank until updateObsLiveStatus writes a connected or disconnected text.
            tvObsLiveStatus.text = ""
        } else {
            tvObsLiveStatus.isVisible = false
        }
    }
}
