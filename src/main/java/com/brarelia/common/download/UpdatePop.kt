/*
 * Centered update dialog whose flow depends on updateLevel. For LEVEL_MUST, onCreate hides the
 * close button and binds UpdateService. The confirm button then streams download progress through
 * the binder into the dialog, and finally shows an install button. For other levels, confirm
 * starts the service with the link, marks isDownloading and dismisses. dismiss unbinds when bound
 * and reports isDownloading to the whenDismiss callback. obtain is the intended constructor, since
 * it sets the URL and level that onCreate reads.
 */
package com.brarelia.common.download

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.R
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.databinding.PopUpdateBinding

class UpdatePop(context: Context) : CenterPopupView(context) {
    /**
     * Defaults to the forced level, so a popup built without obtain binds the service and cannot
     * be closed by the user.
     */
    var updateLevel = LEVEL_MUST
    lateinit var downloadUrl: String
    private lateinit var binding: PopUpdateBinding
    /**
     * Set only on the non-forced path, so the dismiss callback receives true only when the
     * download was handed to the service and the dialog closed.
     */
    private var isDownloading = false

    /**
     * 监听弹窗关闭
     */
    private var whenDismiss: ((isDownload: Boolean) -> Unit)? = null
    fun whenDismiss(block: (Boolean) -> Unit) {
        whenDismiss = block
    }

    override fun getImplLayoutId() = R.layout.pop_update

    override fun onCreate() {
        super.onCreate()
        binding = PopUpdateBinding.bind(popupImplView)
        val gradientDrawable =
                Shapee.with().gradient(
                        color(context, "#FFFF9377"),  //颜色1：开始颜色
                        color(context, "#FFff4a4a"),  //颜色2：结束颜色
                        )
                        .corners(
                                DisplayUtil.dp2px(30f).toFloat(),
                        ).build()
        binding.tvConfirm.background = gradientDrawable
        binding.tvInstall.background = gradientDrawable

        Shapee.with(binding.llContent).corners(
                        bottomLeft = DisplayUtil.dp2px(5f).toFloat(),
                        bottomRight = DisplayUtil.dp2px(5f).toFloat()
                ).solid(color(context, com.brarelia.common.R.color.white)).build()
        if (updateLevel == LEVEL_MUST) {
            binding.popIvClose.visibility = View.INVISIBLE
        }
        binding.llContent.visibility = View.VISIBLE
        binding.tvConfirm.setOnClickListener {
            if (downloadUrl.isNotEmpty()) {
                startDownloadApk()
            }
        }

        binding.tvInstall.setOnClickListener {
            ApkDownload.installApk(context)
        }

        binding.popIvClose.setOnClickListener {
            dismiss()
        }

        // APK下载
        if (updateLevel == LEVEL_MUST) {
            val intent = Intent(context, UpdateService::class.java)
            intent.putExtra("downloadLink", downloadUrl)
            LogUtils.e("downloadUrl:$downloadUrl")
            // Binding in onCreate lets the binder arrive before the user taps confirm; downloadUrl
            // must already be set here.
            context.bindService(intent, conn, Context.BIND_AUTO_CREATE)
        }
    }

    private var updateBinder: UpdateService.UpdateBinder? = null
    private val conn = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            LogUtils.e("onServiceConnected:$name")
            updateBinder = service as UpdateService.UpdateBinder?
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            LogUtils.e("onServiceDisconnected:$name")
        }
    }

    /**
     * Last progress value handled, used to skip repeated callback values such as two consecutive
     * 40s.
     */
    private var lastPro = 0
    private fun startDownloadApk() {
        // Tapping confirm before onServiceConnected has delivered the binder does nothing on the
        // forced path.
        if (updateLevel == LEVEL_MUST && updateBinder == null) return
        binding.llContent.visibility = View.INVISIBLE
        binding.llDownloadContent.visibility = View.VISIBLE

        if (updateLevel == LEVEL_MUST) {
            updateBinder?.startDownload {
                if (lastPro == it) return@startDownload
                lastPro = it
                when (it) {
                    -1 -> {
                        binding.tvDownloadProgress.text = "下载失败"
                        binding.pbDownProgress.visibility = View.INVISIBLE
                    }
                    // 101 is the completion signal, above the bar's percent range: progress views
                    // are hidden and the install button is shown.
                    101 -> {
                        binding.pbDownProgress.visibility = View.INVISIBLE
                        binding.tvDownloadProgress.visibility = View.INVISIBLE
                        binding.tvInstall.visibility = View.VISIBLE
                    }
                    else -> {
                        // Any other value is treated as a percentage, for example 40 shows the
                        // text with 40% and sets the bar to 40.
                        binding.tvDownloadProgress.text = "正在下载\t$it%"
                        binding.pbDownProgress.progress = it
                    }
                }
            }
        } else {
            val intent = Intent(context, UpdateService::class.java)
            intent.putExtra("downloadLink", downloadUrl)
            context.startService(intent)
            isDownloading = true
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Unbinds only on the forced level, matching the only path where onCreate binds.
        if (updateLevel == LEVEL_MUST) {
            context.unbindService(conn)
        }
        whenDismiss?.invoke(isDownloading)
        LogUtils.e("UpdatePop dismiss ")
    }

    companion object {
        /**
         * 更新等级
         */
        const val LEVEL_MUST = 1 // 强制更新
        const val LEVEL_GRAY = 2 //可灰度更新
        const val LEVEL_NORMAL = 3 //正常更新

        fun obtain(
                context: Context,
                url: String,
                level: Int
        ) =
                XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .asCustom(UpdatePop(context).apply {
                            downloadUrl = url
                            updateLevel = level
                        }) as UpdatePop
    }
}
