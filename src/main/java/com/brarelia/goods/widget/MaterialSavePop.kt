/*
 * Shows a centered popup that copies a material's text to the clipboard and then saves its media
 * to the device. startDownload checks network availability on an IO thread and only shows the
 * popup, on the main thread, when the network is available. On creation the popup styles its
 * background, copies the text, and then branches on content type. Text closes at once, a single
 * video is downloaded with a live percentage and then saved to movies, and any other type has its
 * pictures loaded with Glide on a background thread and saved. Each branch ends in dismiss, which
 * closes the popup after a 500 ms delay.
 */
package com.brarelia.goods.widget

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.FileUtils
import com.brarelia.common.ImageSaveUtils
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.gone
import com.brarelia.common.download.DownloadClient
import com.brarelia.common.download.VideoSaveUtil
import com.brarelia.data.interfaces.IActive
import com.brarelia.data.interfaces.MaterialType
import com.brarelia.goods.R
import com.brarelia.goods.databinding.GPopDownloadBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MaterialSavePop(context: Context, private val IActive: IActive) : CenterPopupView(context) {

    companion object {
        /**
         * The availability check runs off the main thread, and withContext switches back to Main
         * because the popup and the toast must be created there.
         */
        fun startDownload(context: Context, IActive: IActive) {
            CoroutineScope(Dispatchers.IO).launch {
                val available = NetworkUtils.isAvailable()
                withContext(Dispatchers.Main) {
                    if (available) {
                        XPopup.Builder(context).asCustom(MaterialSavePop(context, IActive)).show()
                    } else {
                        ToastUtils.showShort("网络连接出错")
                    }
                }
            }
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.g_pop_download
    }

    lateinit var binding: GPopDownloadBinding

    /**
     * Percentage callback that whenDownload creates lazily and beforeDismiss drops.
     */
    private var progress: ((Int) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        binding = GPopDownloadBinding.bind(popupImplView)
        val start = Shapee.with(popupImplView).corners(DisplayUtil.dp2px(8f))
        start.solid(color(context, R.color.white)).build()
        // The text is copied before the branch, so every content type copies it, including the
        // text-only case.
        ClipboardUtils.copyText("material", IActive.text())
        // content type 0: text only, 2: video, anything else: pictures
        when (IActive.contentType()) {
            MaterialType.Text -> {
                binding.popTvProgress.gone()
                ToastUtils.showShort("文案已复制")
                // Text has nothing to download, so the popup closes right away, still after
                // dismiss's delay.
                dismiss()
            }

            MaterialType.SingleVideo -> {
                val url = IActive.video()
                // The last path segment becomes the file name, so ".../clips/b.mp4" is saved as
                // "mrj_b.mp4". A URL with no "/" is used whole.
                val filename = url.substringAfterLast("/")
                DownloadClient.downloadV2(url, FileUtils.VIDEO_DIR, "mrj_${filename}") {
                    onSuccess { saveToFile ->
                        VideoSaveUtil.videoSaveToMovies(context, saveToFile)
                        ToastUtils.showShort("文案已复制，视频已保存至相册")
                        dismiss()
                    }
                    onProgress { current, total ->
                        binding.popTvProgress.text = "${current}%"
                    }
                    onFailed {
                        dismiss()
                    }
                }
            }

            else -> {
                binding.popTvProgress.gone()
                CoroutineScope(Dispatchers.Default).launch {
                    delay(500)
                    // A null list is treated as empty, so the loop does nothing and the success
                    // toast still shows.
                    val pictures = IActive.pictures() ?: emptyList()
                    var loadSuccess = true
                    // Any exception stops the loop. Pictures saved before it stay saved, and only
                    // the error toast is shown.
                    try {
                        pictures.forEach { url ->
                            val glide =
                                Glide.with(context).asBitmap().load(url).submit()
                            // get() blocks until the bitmap is loaded, which is why this runs on
                            // Dispatchers.Default.
                            val bm = glide.get()
                            // Cleared only once saved: clearing hands the bitmap back to Glide's pool.
                            ImageSaveUtils.saveImage(context, bm, "material", false)
                            Glide.with(context).clear(glide)
                        }
                    } catch (e: Exception) {
                        ToastUtils.showShort("保存图片出错,图片无法下载")
                        loadSuccess = false
                    }
                    // The toast and dismiss run back on Main once the loop ends.
                    withContext(Dispatchers.Main) {
                        if (loadSuccess) {
                            ToastUtils.showShort("文案已复制，图片已保存至相册")
                        }
                        dismiss()
                    }
                }
            }
        }

    }

    override fun dismiss() {
        // Every dismiss call, from each branch, goes through here, and the close is postponed by
        // 500 ms within the popup's lifecycle scope.
        lifecycleScope.launch {
            delay(500)
            super.dismiss()
        }
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        // Clearing the callback releases its capture of binding.
        progress = null
    }


    /**
     * Repeat calls return the same callback until dismissal clears it. A later call then builds a
     * new one.
     */
    fun whenDownload(): (Int) -> Unit {
        if (progress == null) {
            progress = {
                binding.popTvProgress.text = "${it}%"
            }
        }
        return progress!!
    }

}
