/*
 * Pushes a live stream through TXLivePusher from either the camera preview or screen capture,
 * passing each camera texture through FURenderer before it is encoded. onCreate applies
 * orientation, installs the texture process listener and registers a call-state listener that
 * pauses pushing during phone calls. startLive starts the preview and begins pushing two seconds
 * later. changeLiveMode swaps between the camera and screen-capture layouts and runs MediaService
 * only while capturing the screen. onDestroy stops capture, pushing, the call listener and the
 * service.
 */
package com.brarelia.live.ui.fragment

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.faceunity.FURenderer
import com.brarelia.live.service.MediaService
import com.tencent.rtmp.ITXLivePushListener
import com.tencent.rtmp.TXLivePusher
import com.tencent.rtmp.ui.TXCloudVideoView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

abstract class TXLiveBeautyFragment : BeautyFragment(), ITXLivePushListener {
    protected lateinit var clLive: View
    protected lateinit var clScreenRecord: View

    protected lateinit var txCloudVideoView: TXCloudVideoView
    /**
     * Holds the pending delayed start from startLive; disposing it stops a stale startPusher from
     * firing after a restart or after destroy.
     */
    var disposable5: Disposable? = null
    /**
     * Assigned in initLiveConfig, which must run before it is registered in onCreate.
     */
    private lateinit var phoneListener: PhoneStateListener
    private lateinit var telephonyManager: TelephonyManager
    private var isMirror = false
    private var mediaProjection: MediaProjection? = null

    /**
     * Created on first access, which happens in onCreate through initLiveConfig; requireContext
     * means it cannot be touched before the fragment is attached.
     */
    private val livePusher by lazy {
        TXLivePusher(requireContext()).apply {
            setVideoQuality(
                7,
                false,
                false
            )
            setRenderRotation(0)
            setPushListener(this@TXLiveBeautyFragment)
            config.setVideoFPS(30)
            config.enableScreenCaptureAutoRotate(true)
        }
    }

    private val mMediaProjectionManager by lazy {
        requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE)
                as MediaProjectionManager
    }

    private var isFrontCamera = true

    /**
     * Read only by setOrientation during onCreate, so a later change does not reach the pusher.
     */
    protected var isPortrait = true

    /**
     * Explicit intent for MediaService: started when screen capture begins, stopped on return to
     * camera mode and in onDestroy.
     */
    private val serviceIntent by lazy {
        Intent().apply {
            setClass(requireContext(), MediaService::class.java)
        }
    }

    abstract fun initTXCloudVideoView(view: View)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLiveConfig()
        telephonyManager = requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        //设置来电监听,控制直播的状态
        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE)
    }

    /**
     * The weak reference stops the system telephony registration from keeping the pusher alive;
     * once it is collected, call-state changes do nothing. Idle resumes pushing; off-hook and
     * ringing pause it.
     */
    class TXPhoneStateListener(pusher: TXLivePusher) : PhoneStateListener() {
        private val mPusher: WeakReference<TXLivePusher> = WeakReference(pusher)
        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            super.onCallStateChanged(state, incomingNumber)
            val pusher = mPusher.get()
            when (state) {
                TelephonyManager.CALL_STATE_IDLE -> pusher?.resumePusher()
                TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_RINGING -> pusher?.pausePusher()
                else -> {

                }
            }
        }
    }

    override fun initFURenderer(): FURenderer {
        return FURenderer.Builder(requireContext())
            .inputImageOrientation(frontCameraOrientation)
            .inputTextureType(0)
            .setOnFUDebugListener(this)
            .setOnTrackingStatusChangedListener(this)
            .build()
    }

    override fun initView(view: View) {
        initTXCloudVideoView(view)
    }

    private fun initLiveConfig() {
        setOrientation()
        livePusher.setVideoProcessListener(getVideoProcessListener())
        phoneListener = TXPhoneStateListener(livePusher)
    }

    /**
     * Each call returns a new listener with its own first-frame flag.
     */
    fun getVideoProcessListener(): TXLivePusher.VideoCustomProcessListener {
        LogUtils.e("返回自定义采集")
        return object : TXLivePusher.VideoCustomProcessListener {
            private var mIsFirstFrame = true
            override fun onTextureCustomProcess(textureId: Int, width: Int, height: Int): Int {
                // The renderer's surface is set up on the first processed frame, and again after
                // onTextureDestoryed resets the flag.
                if (mIsFirstFrame) {
                    fuRenderer.onSurfaceCreated()
                    mIsFirstFrame = false
                }
                // The texture id returned by FURenderer is what the pusher encodes in place of the
                // camera texture.
                return fuRenderer.onDrawFrame(textureId, width, height)
            }

            override fun onTextureDestoryed() {
                LogUtils.d()
                fuRenderer.onSurfaceDestroyed()
                mIsFirstFrame = true
            }

            override fun onDetectFacePoints(points: FloatArray) {
            }
        }
    }

    private fun setOrientation() {
        if (isPortrait) {
            // Portrait selects 1, any other orientation 0.
            livePusher.config.setHomeOrientation(1)
        } else {
            livePusher.config.setHomeOrientation(0)
        }
    }

    /**
     * Preview starts at once; pushing starts on the main thread after two seconds. Disposing the
     * previous subscription means repeated calls lead to one start, and errors are swallowed.
     */
    fun startLive(rtmpUrl: String) {
        livePusher.startCameraPreview(txCloudVideoView)
        disposable5?.dispose()
        disposable5 = Single.just(1)
            .delay(2, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                livePusher.startPusher(rtmpUrl)
            }, {})
    }

    fun changeLiveMode() {
        if (isScreenRecord) {
            startCameraLivePush()
        } else {
            startScreenCapture()
        }
    }

    /**
     * Reverses startScreenCapture: restores the live layout, resumes camera rendering and preview,
     * then stops MediaService.
     */
    protected fun startCameraLivePush() {
        clLive.visibility = View.VISIBLE
        clScreenRecord.visibility = View.GONE
        isScreenRecord = false
        livePusher.stopScreenCapture()
        cameraRenderer?.onResume()
        txCloudVideoView.onResume()
        livePusher.startCameraPreview(txCloudVideoView)
        requireContext().stopService(serviceIntent)
    }

    private fun startScreenCapture() {
        clLive.visibility = View.GONE
        clScreenRecord.visibility = View.VISIBLE
        // MediaService is started before screen capture begins and the camera preview is released.
        requireContext().startService(serviceIntent)
        isScreenRecord = true
        cameraRenderer?.onPause()
        txCloudVideoView.onPause()
        livePusher.stopCameraPreview(true)
        livePusher.startScreenCapture()
    }

    fun changeCamera() {
        LogUtils.d("changeCamera")
        isFrontCamera = !isFrontCamera
        // Both the beauty renderer and the pusher are switched so they stay on the same camera.
        cameraRenderer?.switchCamera()
        livePusher.switchCamera()
    }

    fun reconnect(rtmpUrl: String) {
        // Restarts the push on the given URL by stopping and starting it again.
        livePusher.stopPusher()
        livePusher.startPusher(rtmpUrl)
    }

    override fun onResume() {
        super.onResume()
        // Only camera mode pauses and resumes with the fragment; screen capture keeps pushing in
        // the background. Mute and pause are undone together here.
        if (livePusher.isPushing && !isScreenRecord) {
            txCloudVideoView.onResume()
            livePusher.setMute(false)
            livePusher.resumePusher()
        }
    }

    override fun onPause() {
        super.onPause()
        if (livePusher.isPushing && !isScreenRecord) {
            txCloudVideoView.onPause()
            livePusher.setMute(true)
            livePusher.pausePusher()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the pending start first means startPusher cannot run after stopPusher below.
        FURenderer.destroyLibData()
        disposable5?.dispose()
        txCloudVideoView.onDestroy()
        // Screen capture is stopped in that mode, the camera preview otherwise. Pushing is stopped
        // in either mode.
        if(isScreenRecord){
            livePusher.stopScreenCapture()
        } else {
            livePusher.stopCameraPreview(true)
        }
        livePusher.stopPusher()
        // LISTEN_NONE unregisters the call-state listener installed in onCreate.
        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE)
        requireContext().stopService(serviceIntent)
    }
}
