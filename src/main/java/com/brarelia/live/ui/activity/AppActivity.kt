/*
 * Base activity that applies orientation, title-bar removal, fullscreen and notch settings in
 * onCreate, based on flags that subclasses set before onCreate runs. It owns a main-thread
 * coroutine scope that is cancelled in onDestroy. It also shows a loading popup after a short
 * delay, so that quick work never flashes the popup.
 */
package com.brarelia.live.ui.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ScreenUtils
import com.brarelia.live.pop.LoadingPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * app 内部所有 Activity 基类
 */
@SuppressLint("Registered")
abstract class AppActivity : AppCompatActivity() {

    /**
     * 是否控制竖屏
     */
    var portrait = true

    /**
     * 是否将 activity 窗口设置为全屏
     */
    var requestFullScreen = false

    /**
     * Lets content extend into the display cutout; it takes effect only on Android P and later.
     */
    var adaptNotch = false

    protected val mainScope: CoroutineScope by lazy { MainScope() }

    private val loadingPopup by lazy {
        LoadingPopup(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flags are read here, so subclasses must set them earlier, for example in an init
        // block.
        if (portrait) ScreenUtils.setPortrait(this)
        // Must come before any content view is set, so subclasses call setContentView only after
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        supportActionBar?.hide()
        if (requestFullScreen) {
            ScreenUtils.setFullScreen(this)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        if (adaptNotch && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            adaptNotch()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also cancels a pending showLoading job, so the popup is never shown on a destroyed
        // activity.
        mainScope.cancel()
    }

    /**
     * 适配刘海屏
     */
    @RequiresApi(Build.VERSION_CODES.P)
    fun adaptNotch() {
        val layoutParams = window.attributes
        layoutParams.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        window.attributes = layoutParams
    }


    /**
     * 显示加载弹窗
     * @param cancellable 是否可取消
     */
    fun showLoading(cancellable: Boolean = false) {
        // Cancelling the previous job restarts the 300 ms wait. If dismissLoading runs within that
        // time, the popup never appears.
        job?.cancel()
        job = mainScope.launch {
            delay(300)
            loadingPopup.setOutSideDismiss(cancellable)
            loadingPopup.setBackPressEnable(cancellable)
            if (!loadingPopup.isShowing) {
                loadingPopup.showPopupWindow()
            }
        }
    }

    /**
     * 取消加载弹窗
     */
    fun dismissLoading() {
        // Stops a delayed show that has not fired yet; otherwise the popup could appear after it
        // was dismissed.
        job?.cancel()
        loadingPopup.dismiss()
    }

    private var job: Job? = null
}
