/*
 * Drives a mute toggle for a meeting live room. onCreateView binds ivMute and routes debounced
 * clicks to the activity-scoped MeetingViewModel. A selected icon requests unmute, and an
 * unselected one requests mute either directly or after a confirmation popup, depending on a
 * stored skip flag. The click never changes the icon itself: selection changes only through mute()
 * and visibility only through isMeeting, and both need onCreateView to have run first.
 */
package com.brarelia.live.plugins

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.live.R
import com.brarelia.live2.data.LiveMMKV
import com.brarelia.live.pop.popup.MuteTipsPopup
import com.brarelia.live.vm.MeetingViewModel
import com.brarelia.network.ext.vmObserver

class MeetingPlugin(
    lifecycle: Lifecycle,
    pluginViewModelStore: ViewModelStore,
    context: Context,
    val liveRoomId: String
) : ViewModelPagePlugin(lifecycle, pluginViewModelStore, context) {

    /**
     * Bound in onCreateView; the isMeeting setter and mute() throw if called before that.
     */
    private lateinit var ivMute: ImageView


    internal val meetingViewModel by lazy {
        // Scoped to the hosting activity rather than the plugin store, so state is shared with
        // anything else in that activity using MeetingViewModel; context must be an
        // AppCompatActivity or the cast fails.
        ViewModelProvider(context as AppCompatActivity)[MeetingViewModel::class.java]
    }
    private val muteTipsPopup: MuteTipsPopup by lazy {
        MuteTipsPopup(context) {
            // A true flag from the popup stores the skip preference so later mutes bypass it; the
            // mute request is sent either way.
            if (it) {
                LiveMMKV.isIgnoreMuteTips = true
            }
            meetingViewModel.muteMeetingLiveRoom(liveRoomId, true)
        }
    }

    /**
     * Only errors are handled here; a successful mute leaves the icon untouched until mute() is
     * called.
     */
    override fun observeState() {
        meetingViewModel.muteState.vmObserver(this) {
            onError { err ->
                ToastUtils.showShort(err.errorMsg)
            }
        }
    }

    override fun onCreateView(view: View) {
        ivMute = view.findViewById(R.id.ivMute)
        ClickUtils.applySingleDebouncing(ivMute) {
            // Selected means currently muted, so this click asks to unmute.
            if (ivMute.isSelected) {
                meetingViewModel.muteMeetingLiveRoom(liveRoomId, false)
            } else {
                // 未选中 即未静音
                if (LiveMMKV.isIgnoreMuteTips) {
                    meetingViewModel.muteMeetingLiveRoom(liveRoomId, true)
                } else {
                    muteTipsPopup.showPopupWindow()
                }
            }
        }
    }

    var isMeeting: Boolean = false

    set(value) {
        field = value
        // Reads the property after the field is assigned, so visibility follows the new value.
        ivMute.isVisible = isMeeting
    }

    fun mute(mute: Boolean) {
        ivMute.isSelected = mute
    }
}
