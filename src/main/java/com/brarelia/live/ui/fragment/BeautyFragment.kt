/*
 * Runs the camera preview through a face-beauty renderer and restores saved beauty settings at
 * startup. It also turns accelerometer readings into the face-tracking orientation and runs a
 * two-step image pick-then-crop flow. onCreate builds the FURenderer, then onViewCreated lets the
 * subclass build its views, attaches a Camera1Renderer to the GLSurfaceView and applies stored
 * parameters. Each camera frame goes from the camera renderer into onDrawFrame, through
 * FURenderer, and back as a texture id, with landmark arrays pushed back for drawing. Subclasses
 * supply the layout, popups, a drawable resource for the still image, and handling of the cropped
 * file.
 */
package com.brarelia.live.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.faceunity.FURenderer
import com.faceunity.OnFUControlListener
import com.faceunity.fulivedemo.renderer.BaseCameraRenderer
import com.faceunity.fulivedemo.renderer.Camera1Renderer
import com.faceunity.fulivedemo.renderer.OnRendererStatusListener
import com.faceunity.fulivedemo.utils.CameraUtils
import com.faceunity.gles.core.GlUtil
import com.brarelia.live2.data.LiveMMKV
import com.brarelia.live.domain.BeautyBoxEntity
import com.brarelia.live.domain.BeautyData
import com.brarelia.live.domain.BeautyHelper
import com.brarelia.live.domain.FilterData
import com.brarelia.live.domain.LightMakeupData
import com.brarelia.live.pop.popup.adaptive.BeautyPopup
import com.brarelia.live.pop.popup.adaptive.LightMakeupPopup
import com.brarelia.live.ui.adapter.items.BeautyBoxClickObserver
import com.brarelia.module_common.activity.CropActivity
import com.zhihu.matisse.Matisse
import java.io.File
import java.util.Arrays
import kotlin.math.abs

/**
 * Subclasses must assign glSurfaceView inside initView, because configSurfaceView runs right after
 * it and does nothing when the view is still null, leaving cameraRenderer null.
 */
abstract class BeautyFragment : AppLazyFragment(), OnRendererStatusListener, SensorEventListener,
    FURenderer.OnFUDebugListener, FURenderer.OnTrackingStatusChangedListener,
    BeautyBoxClickObserver {

    protected var glSurfaceView: GLSurfaceView? = null
    /**
     * Assigned in onCreate, so any use before onCreate throws an uninitialized-property error.
     */
    protected lateinit var fuRenderer: FURenderer

    /**
     * While true, onResume and onPause leave the camera, keep-screen-on flag and sensor listener
     * untouched.
     */
    protected var isScreenRecord = false

    @Volatile
    protected var isDualInput = true

    protected var cameraRenderer: BaseCameraRenderer? = null
    protected var frontCameraOrientation = 0
    private var fuNV21Byte: ByteArray? = null
    /**
     * Last face count seen by showLandmarks; landmark arrays are reallocated or cleared only when
     * the count differs from this.
     */
    private var trackedFaceCount = 0
    private var landmarksDataArray: Array<FloatArray>? = null
    private lateinit var sensorManager: SensorManager
    private var sensor: Sensor? = null
    /**
     * Popups are created on first access, not during construction.
     */
    // this fragment hears a locked item's tap from either popup
    val beautyPopup by lazy { createBeautyPopup().also { it.observer = this } }
    val lightMakeupPopup by lazy { createLightMakeupPopup().also { it.observer = this } }

    abstract fun initView(view: View)
    abstract fun getObsResId(): Int
    abstract fun createBeautyPopup(): BeautyPopup
    abstract fun createLightMakeupPopup(): LightMakeupPopup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FURenderer.initFURenderer(requireContext())
        fuRenderer = initFURenderer()

        // 使用单输入模式
        isDualInput = false

        // 获得传感器管理器sensorManager
        sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // 获取加速度传感器
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // The static FURenderer.initFURenderer call runs before the instance is built by the
        // overridable initFURenderer.
        frontCameraOrientation = CameraUtils.getFrontCameraOrientation()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        // The order matters: initView must create glSurfaceView before it is configured, and
        // initRenderValue needs fuRenderer from onCreate.
        configSurfaceView(glSurfaceView)
        initRenderValue(fuRenderer)

        // 1: 选图返回，跳转裁剪；2: 裁剪返回
        requestLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            LogUtils.e("返回结果:" + result.resultCode)
            // A cancelled picker or crop leaves imageStatus unchanged.
            if (result.resultCode == Activity.RESULT_OK) {
                // imageStatus selects the step: 1 handles the picker result and 2 handles the crop
                // result; both steps share this one launcher.
                when (imageStatus) {
                    1 -> {
                        // A null result list becomes empty, so only the first non-null Uri is
                        // used.
                        val uris = Matisse.obtainResult(result.data) ?: emptyList()
                        if (!uris.isNullOrEmpty() && uris[0] != null) {
                            val file = UriUtils.uri2File(uris[0])
                            LogUtils.i(file.toString(), file.path, file.parent)
                            val path = file.path
                            val intent = Intent(requireContext(), CropActivity::class.java).apply {
                                this.putExtra("imagePath", path)
                            }
                            // The crop activity is launched through the same launcher, so its
                            // result arrives back in this callback with imageStatus set to 2.
                            requestLauncher.launch(intent)
                        } else {
                            LogUtils.e("nothing picked")
                        }
                        // Set even when nothing was picked, so the next successful result is
                        // treated as a crop result.
                        imageStatus = 2
                    }
                    2 -> {
                        result.data?.let {
                            val stringExtra = it.getStringExtra("outFile")
                            // Asserts the crop activity returned an "outFile" extra; a missing
                            // extra throws here.
                            onCompressResult(File(stringExtra!!))
                            LogUtils.i("裁剪成功:$stringExtra")
                        }
                    }
                    else -> {
                        //Let nothing happen~
                    }
                }
            }
        }
    }

    private var imageStatus = 0
    private lateinit var requestLauncher: ActivityResultLauncher<Intent>

    override fun onResume() {
        super.onResume()
        if (!isScreenRecord) {
            cameraRenderer?.onResume()
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onPause() {
        super.onPause()
        if (!isScreenRecord) {
            cameraRenderer?.onPause()
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            sensorManager.unregisterListener(this)
        }
    }

    protected open fun onCompressStart(file: File) {
        LogUtils.e("BeautyFragment --> compress start")
    }

    protected open fun onCompressResult(file: File) {
        LogUtils.e("BeautyFragment --> compress result ${file.absolutePath}")
    }

    /**
     * Uses the GL version GlUtil reports for the device and redraws only when requested instead of
     * continuously.
     */
    private fun configSurfaceView(glSurfaceView: GLSurfaceView?) {
        if (glSurfaceView == null)
            return
        glSurfaceView.setEGLContextClientVersion(GlUtil.getSupportGLVersion(requireContext()))
        // Set the Renderer for drawing on the GLSurfaceView
        cameraRenderer = Camera1Renderer(requireActivity(), glSurfaceView, this)
        glSurfaceView.setRenderer(cameraRenderer)
        glSurfaceView.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
    }

    override fun onSensorChanged(sensorEvent: SensorEvent) {
        if (sensorEvent.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            val x = sensorEvent.values[0]
            val y = sensorEvent.values[1]
            // Readings within ±3 on both axes are treated as lying flat and keep the previous
            // orientation.
            if (abs(x) > 3 || abs(y) > 3) {
                // The dominant axis picks one of four angles; for example x=9.8, y=0.5 gives 0,
                // and x=0.2, y=-9.8 gives 270.
                if (abs(x) > abs(y)) {
                    fuRenderer.setTrackOrientation(if (x > 0) 0 else 180)
                } else {
                    fuRenderer.setTrackOrientation(if (y > 0) 90 else 270)
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Beautification is switched on each time the GL surface is created, right after the renderer
     * sets up its GL resources.
     */
    override fun onSurfaceCreated() {
        fuRenderer.onSurfaceCreated()
        fuRenderer.setBeautificationOn(true)
    }

    override fun onSurfaceChanged(viewWidth: Int, viewHeight: Int) {}

    /**
     * Called once per camera frame; the returned texture id is what the camera renderer draws.
     */
    override fun onDrawFrame(cameraNV21Byte: ByteArray, cameraTextureId: Int, cameraWidth: Int, cameraHeight: Int, mvpMatrix: FloatArray, texMatrix: FloatArray, timeStamp: Long): Int {

        //这里拿到fu处理后的数据
        val fuTexId = if (isDualInput) {
            // Dual input passes both the NV21 bytes and the camera texture. Since onCreate sets
            // isDualInput to false, the single-input call below is the one used unless a subclass
            // changes the flag.
            fuRenderer.onDrawFrame(cameraNV21Byte, cameraTextureId, cameraWidth, cameraHeight)
        } else {
            fuRenderer.onDrawFrame(cameraNV21Byte, cameraWidth, cameraHeight)
        }

        //获取人脸数据
        showLandmarks(fuRenderer, cameraRenderer)

        return fuTexId
    }

    override fun onSurfaceDestroy() {
        fuRenderer.onSurfaceDestroyed()
    }

    override fun onCameraChanged(cameraFacing: Int, cameraOrientation: Int) {
        fuRenderer.onCameraChange(cameraFacing, cameraOrientation)
    }

    override fun onFpsChange(fps: Double, renderTime: Double) {
    }

    /**
     * Open so subclasses can build a differently configured renderer; this one tracks up to eight
     * faces and reports debug and tracking events to this fragment.
     */
    open fun initFURenderer(): FURenderer {
        return FURenderer.Builder(requireContext())
            .maxFaces(8)
            .inputTextureType(1)
            .setOnFUDebugListener(this)
            .setOnTrackingStatusChangedListener(this)
            .build()
    }

    /**
     * 恢复上次的参数值或者默认参数值
     *
     * @param render 美颜渲染器
     */
    private fun initRenderValue(render: FURenderer) {
        LogUtils.i("美颜数据:", LiveMMKV.isBuyBeauty)
        // Without a purchase, saved shape, skin and filter values are cleared before the defaults
        // below are applied.
        if (!LiveMMKV.isBuyBeauty) {
            BeautyHelper.clearShape()
            BeautyHelper.clearSkin()
            BeautyHelper.clearFilter()
        }
        LogUtils.i("美颜数据:", LiveMMKV.isBuyLightMakeup)
        if (!LiveMMKV.isBuyLightMakeup) {
            BeautyHelper.clearLightMakeup()
        }
        // Pushes every beauty key to the renderer, using the value BeautyHelper.getValue returns
        // for that key and its default.
        for ((key, value) in BeautyData.beautyDefaultValue) {
            LogUtils.i("美颜数据:" + key + "," + value)
            BeautyHelper.onBeautyItemClick(render, key, BeautyHelper.getValue(key, value.toFloat()))
        }
        // The saved positions index into the filter and light-makeup lists, so each must stay
        // within its list's bounds. The cast selects the OnFUControlListener overload.
        BeautyHelper.onBeautyItemClick(render as OnFUControlListener, FilterData.filterValue[BeautyHelper.lastFilterPosition])
        BeautyHelper.onBeautyItemClick(render, LightMakeupData.lightMakeupData[BeautyHelper.lastLightMakeupPosition])
    }

    private fun showLandmarks(fuRenderer: FURenderer, cameraRenderer: BaseCameraRenderer?) { //get landmarks data
        // Runs on every frame but does work only when landmark drawing is enabled.
        val currentTrackedFaceNum = fuRenderer.trackedFaceCount
        if (BaseCameraRenderer.ENABLE_DRAW_LANDMARKS) {
            if (currentTrackedFaceNum > 0) {
                // Reallocation happens only when the face count changes; with landmarksType fixed
                // at 32, each face gets 150 floats, i.e. 75 x/y pairs.
                if (trackedFaceCount != currentTrackedFaceNum) {
                    landmarksDataArray = if (landmarksType == 128) {
                        Array(currentTrackedFaceNum) { FloatArray(478) }
                    } else {
                        Array(currentTrackedFaceNum) { FloatArray(75 * 2) }
                    }
                    trackedFaceCount = currentTrackedFaceNum
                }
                if (currentTrackedFaceNum > 0) {
                    for (index in 0 until currentTrackedFaceNum) {
                        fuRenderer.getLandmarksData(index, landmarksDataArray?.get(index))
                    }
                }
                cameraRenderer?.setLandmarksDataArray(landmarksDataArray)
            } else {
                // When faces disappear, the old arrays are zero-filled and pushed once, so the
                // last landmarks are not left on screen; later empty frames skip this.
                if (trackedFaceCount != currentTrackedFaceNum) {
                    landmarksDataArray?.also {
                        for (dataArr in it) {
                            Arrays.fill(dataArr, 0f)
                        }
                        cameraRenderer?.setLandmarksDataArray(it)
                    }
                    trackedFaceCount = currentTrackedFaceNum
                }
            }
        }
    }

    protected fun hideImage() {
        cameraRenderer?.hideImageTexture()
    }

    protected fun showImage() {
        // Loads the subclass-provided drawable as a bitmap and hands it to the camera renderer for
        // display.
        val bitmap = ImageUtils.getBitmap(bgObs)
        cameraRenderer?.showImageTexture(bitmap)
    }

    override fun onTrackStatusChanged(type: Int, status: Int) {}

    override fun onClick(position: Int, entity: BeautyBoxEntity) {}

    /**
     * Resolved on first use of showImage, after the subclass is fully constructed.
     */
    private val bgObs by lazy { getObsResId() }

    /**
     * Compared with 128 in showLandmarks, where 128 gives 478-float arrays; any other value gives
     * 150-float arrays.
     */
    private val landmarksType = 32
}
