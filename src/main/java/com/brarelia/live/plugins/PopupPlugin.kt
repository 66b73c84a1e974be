/*
 * Hosts three popups for a live room page, each built lazily on first use: a tips dialog with its
 * negative button hidden, a violation warning, and a network-error popup whose retry passes the
 * current rtmpUrl to reconnect. A warning closes itself on the main thread five seconds after the
 * latest showWarningPopup call, because each call replaces any pending timer. onDestroy cancels
 * that timer. If rtmpUrl is still null, the retry does nothing.
 */
package com.brarelia.live.plugins

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import com.brarelia.live.pop.PopupDialog
import com.brarelia.live.pop.popup.NetErrorPopup
import com.brarelia.live.pop.popup.adaptive.WarningPopup
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PopupPlugin(
    pluginLifecycle: Lifecycle,
    context: Context,
    var liveRoomId: String,
    val reconnect: (String) -> Unit
) : LifecyclePagePlugin(
    pluginLifecycle, context
) {

    /**
     * Format template with a single %s slot, filled by showWarningPopup with the violation
     * description.
     */
    private val warning = "您的直播间涉嫌%s，请及时调整您的直播内容。如再次违规，视情节轻重将予以直播间拉停或封号处理"

    private val liveTipsPopup: PopupDialog by lazy {
        PopupDialog(context).apply {
            tvNegative.visibility = View.GONE
        }
    }

    private val warningPopup by lazy {
        WarningPopup(context)
    }

    private val netErrorPopup by lazy {
        NetErrorPopup(context) {
            // Reads rtmpUrl when the retry fires, not when the popup is built, so a value set
            // later is still used.
            rtmpUrl?.also {
                reconnect(it)
            }
        }
    }

    private var disposable3: Disposable? = null

    var rtmpUrl: String? = null

    fun showWarningPopup(content: String, isPortrait: Boolean) {
        startDismissWarning()
        val tip = String.format(warning, content)
        warningPopup.showWarning(tip, isPortrait)
        // A second warning within the five seconds does not reopen the window.
        if (warningPopup.isShowing.not()) {
            warningPopup.showPopupWindow()
        }
    }

    fun showNetErrorPopup() {
        netErrorPopup.showPopupWindow()
    }

    fun showCloseLiveTipsPopup(content: String) {
        // An open dialog is closed first, then shown again with the new text.
        if (liveTipsPopup.isShowing) {
            liveTipsPopup.dismiss()
        }
        liveTipsPopup.contentText = content
        liveTipsPopup.showPopupWindow()
    }

    private fun startDismissWarning() {
        // Cancelling the older timer stops it from closing a newer warning early: warnings at 0s
        // and 3s close at 8s, not 5s.
        disposable3?.dispose()
        disposable3 = Single
            .just(1)
            .delay(5, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                warningPopup.dismiss()
            }, {
                // The error path also closes the popup, so a failed timer never leaves the warning
                // open.
                warningPopup.dismiss()
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending dismissal from running after the plugin is destroyed.
        disposable3?.dispose()
    }

    override fun onCreateView(view: View) {
        // no view
    }
}
