/*
 * One Pusher wraps a TXLivePusher for the current live screen. The expected order is preparePush,
 * setRenderView, observeCustom, then startPush. Camera pause and resume, screen capture and
 * landscape mode change the same pusher. Screen sharing keeps the service intent in recordIntent:
 * openRecord sets it, and closeRecord, stopPush and preparePush clear it and stop the service.
 */
package com.brarelia.core_live.push

import android.app.Activity
import android.content.Intent
import com.tencent.rtmp.TXLivePusher
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * 直播推流：相机预览、推流、切换摄像头、横屏推流、录屏推流
 */
class Pusher private constructor() : IPush {

    companion object {
        /**
         * Lazy and synchronized, so every screen shares the same pusher.
         */
        val instance: Pusher by lazy { Pusher() }

        /**
         * The instance property already makes a JVM getInstance(), so this function is renamed to
         * obtainInstance for Java.
         */
        @JvmName("obtainInstance")
        fun getInstance(): Pusher = instance
    }

    private var livePusher: TXLivePusher? = null

    private var renderView: TXCloudVideoView? = null

    /**
     * The MediaService intent while the screen is shared, null otherwise.
     */
    private var recordIntent: Intent? = null

    /**
     * A new pusher for each live screen, portrait by default; the former one is stopped.
     */
    override fun preparePush(activity: Activity) {
        // Stops screen capture, preview and pushing on the previous pusher before it is replaced.
        livePusher?.let {
            it.stopScreenCapture()
            it.stopCameraPreview(true)
            it.stopPusher()
        }
        // Stops a screen-sharing service still running from the previous screen.
        recordIntent?.let { LivePushOb.app.stopService(it) }
        recordIntent = null
        livePusher = TXLivePusher(activity.applicationContext).apply {
            setVideoQuality(7, false, false)
            setRenderRotation(0)
            config.setVideoFPS(30)
            config.enableScreenCaptureAutoRotate(true)
            config.setHomeOrientation(1)
        }
    }

    override fun setRenderView(view: TXCloudVideoView) {
        renderView = view
        // Does nothing if preparePush has not made a pusher yet. The view is kept anyway for later
        // resume and closeRecord.
        livePusher?.startCameraPreview(view)
    }

    override fun observeCustom(observe: MrgPushObserve) {
        // Needs preparePush first, like setRenderView.
        livePusher?.setVideoProcessListener(observe)
    }

    fun startPush(url: String) {
        livePusher?.startPusher(url)
    }

    fun stopPush() {
        // Screen sharing ends first, so the camera preview is back before pushing stops.
        closeRecord()
        livePusher?.stopPusher()
    }

    /**
     * 横屏推流
     */
    fun landPush() {
        livePusher?.let {
            // Changing config alone is not enough; setConfig must be called again for the new
            // orientation to apply.
            it.config.setHomeOrientation(0)
            it.setConfig(it.config)
        }
    }

    fun switchCamera() {
        livePusher?.switchCamera()
    }

    fun pauseCamera() {
        renderView?.onPause()
        livePusher?.let {
            // While pushing, the pusher is paused rather than the preview stopped, so the stream
            // continues in a paused state.
            if (it.isPushing) {
                it.pausePusher()
            } else {
                it.stopCameraPreview(false)
            }
        }
    }

    fun resumeCamera() {
        renderView?.onResume()
        livePusher?.let {
            if (it.isPushing) {
                it.resumePusher()
            } else {
                // Preview restarts only if a view was attached.
                renderView?.let { view -> it.startCameraPreview(view) }
            }
        }
    }

    /**
     * 开始录屏推流：启动前台服务（通知栏），相机预览停止，改为采集屏幕
     */
    fun openRecord(intent: Intent) {
        // Saved first so closeRecord and stopPush can stop this exact service.
        recordIntent = intent
        LivePushOb.app.startService(intent)
        renderView?.onPause()
        livePusher?.let {
            it.stopCameraPreview(true)
            it.startScreenCapture()
        }
    }

    /**
     * 结束录屏推流：回到相机预览，停止前台服务
     */
    fun closeRecord() {
        // Does nothing when no screen sharing is active. recordIntent is cleared at once, so a
        // second call returns early.
        val intent = recordIntent ?: return
        recordIntent = null
        livePusher?.let {
            it.stopScreenCapture()
            renderView?.let { view ->
                view.onResume()
                it.startCameraPreview(view)
            }
        }
        LivePushOb.app.stopService(intent)
    }
}
