/*
 * Wraps a WebView from the imported SDK in a FrameLayout that also holds a progress bar, and
 * configures it on construction. The constructor inflates the layout, then installs the
 * WebViewClient, the WebChromeClient and the settings, in that order. URL loading sends tel: links
 * to the top activity and .apk links in debug builds to UpdateService through a binding; any other
 * URL is loaded back into the same view. Hosts receive page titles through whenReceivedTitle and
 * file-chooser requests through whenSelectImage. loadUrl, addJavascriptInterface, destroy and web
 * all act on the inner view.
 */
package com.brarelia.common.h5

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.brarelia.common.config.AppConfig
import com.brarelia.common.databinding.LayoutMrgWebBinding
import com.brarelia.common.download.UpdateService
import com.brarelia.common.gone
import com.brarelia.common.visible
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class MrgWebView : FrameLayout {

    private lateinit var binding: LayoutMrgWebBinding

    private var receivedTitle: ((String?) -> Unit)? = null

    /**
     * Whatever is set here receives the page's ValueCallback and must answer it with
     * onReceiveValue, because onShowFileChooser has already claimed the request.
     */
    var callback: ((ValueCallback<Array<Uri>>) -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        fixContext(context), attrs, defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        // attachToRoot is true, so the inflated layout's views become children of this
        // FrameLayout.
        binding = LayoutMrgWebBinding.inflate(LayoutInflater.from(context), this, true)
        initWebView()
    }

    private fun initWebView() {
        initWebClient()
        initWebChromeClient()
        initWebSetting()
        setBackgroundColor(85621)
    }

    fun whenReceivedTitle(block: (String?) -> Unit) {
        receivedTitle = block
    }

    fun whenSelectImage(block: (ValueCallback<Array<Uri>>) -> Unit) {
        callback = block
    }

    private fun initWebClient() {
        binding.webContent.webViewClient = object : WebViewClient() {
            // Returning true on every path stops the inner view from navigating on its own, so the
            // last branch has to load the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                LogUtils.e("tel:  $url ${Thread.currentThread().name}")
                if (url.startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    ActivityUtils.getTopActivity().startActivity(intent)
                } else if (AppUtils.isAppDebug() && url.endsWith(".apk")) {

                    val conn = object : ServiceConnection {
                        override fun onServiceConnected(name: ComponentName?, ser: IBinder?) {
                            (ser as UpdateService.UpdateBinder).startDownload { p ->
                                if (p == 101 || p == -1) {
                                    // The connection unbinds itself once it sees one of the two
                                    // final values UpdateService sends: 101 on success or -1 on
                                    // failure.
                                    AppConfig.appContext.unbindService(this)
                                }
                            }
                        }

                        override fun onServiceDisconnected(name: ComponentName?) {

                        }

                    }

                    UpdateService.startDownloadApk(url, conn)

                } else {
                    // If view is null, the URL is not loaded, but the method still returns true.
                    view?.loadUrl(url)
                }
                return true
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }
        }
    }

    private fun initWebChromeClient() {
        binding.webContent.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // At 100 the bar is hidden; any lower value shows it again and sets its position,
                // so a value of 40 shows the bar at 40.
                if (newProgress == 100) {
                    binding.webProgress.gone()
                } else {
                    binding.webProgress.visible()
                    binding.webProgress.progress = newProgress
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                receivedTitle?.invoke(title)
            }

            override fun onShowFileChooser(
                view: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                LogUtils.e("onShowFileChooser")
                // When the host has no callback or there are no chooser params, the method passes
                // null, so the page learns that nothing was picked instead of waiting on a request
                // that was claimed by returning true.
                if (fileChooserParams != null && callback != null) {
                    callback?.invoke(filePathCallback)
                } else {
                    filePathCallback.onReceiveValue(null)
                }
                return true
            }

        }
    }

    /**
     * 设置WebSettings
     */
    private fun initWebSetting() {
        binding.webContent.settings.run {
            //设置支持 JavaScript
            javaScriptEnabled = true

            //将图片调整到适合webView的大小
            useWideViewPort = true

            //设置是否支持文件访问
            allowFileAccess = true

            //缩放至屏幕的大小
            loadWithOverviewMode = true

            //自动加载图片
            loadsImagesAutomatically = true

            domStorageEnabled = true

            setAppCacheEnabled(false)

            // Text zoom is fixed at 100 percent.
            textZoom = 100
            //设置 缓存模式
            if (AppUtils.isAppDebug()) {
                // Only debug builds skip the cache; release builds keep the default cache mode.
                cacheMode = WebSettings.LOAD_NO_CACHE
            }

            binding.webContent.x5WebViewExtension?.setScrollBarFadingEnabled(false)

            // Downloads started by the page are only logged here, and .apk links are handled in
            // shouldOverrideUrlLoading.
            binding.webContent.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
                LogUtils.i("url: $url", "userAgent: $userAgent", "contentDisposition: $contentDisposition"
                , "mineType: $mimeType", "contentLength: $contentLength")
            }
        }
    }

    fun loadUrl(url: String?) {
        binding.webContent.loadUrl(url)
    }

    fun addJavascriptInterface(`object`: Any, name: String) {
        binding.webContent.addJavascriptInterface(`object`, name)
    }

    fun destroy() {
        // This destroys only the inner WebView.
        binding.webContent.destroy()
    }

    fun web(): WebView = binding.webContent


    companion object {
        /**
         * On API 21 and 22 the context is wrapped in a ContextThemeWrapper that carries its own
         * theme; every other version gets the context unchanged.
         */
        fun fixContext(context: Context): Context = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            && Build.VERSION.SDK_INT < Build.VERSION_CODES.M
        ) {
            ContextThemeWrapper(context, context.theme)
        } else context
    }
}
