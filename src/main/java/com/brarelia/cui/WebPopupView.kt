/*
 * Shows a web page in a bottom sheet that fills 80% of the screen height, and lets the page close
 * the sheet. show() wraps a new instance in an XPopup builder. onCreate loads mUrl into the
 * inflated web view and registers this object as a JavaScript bridge.
 */
package com.brarelia.cui

import android.app.Activity
import android.content.Context
import android.webkit.JavascriptInterface

import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.brarelia.common.DisplayUtil
import com.brarelia.common.h5.MrgWebView

class WebPopupView(context: Context, url: String) : BottomPopupView(context) {
    var mUrl = url
    /**
     * Resolved lazily because the view only exists after the popup has inflated pop_web, so it
     * must not be touched before onCreate.
     */
    val webView by lazy { findViewById<MrgWebView>(R.id.web_view) }


    /**
     * JavaScript bridge calls arrive off the UI thread, so dismiss is posted to the UI thread.
     * This requires the context to be an Activity, or the cast throws.
     */
    @JavascriptInterface
    fun goBack() {
        LogUtils.d("Js交互: goBack")
        (context as Activity).runOnUiThread {
            dismiss()
        }
    }

    companion object {
        fun show(context: Context,url:String){
            XPopup.Builder(context)
                .asCustom(WebPopupView(context,url=url))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_web
    }

    override fun onCreate() {
        super.onCreate()
        webView.loadUrl(mUrl)
        initActive()
        popupImplView.layoutParams.let {
            // For example, a screen height of 2000 px gives a sheet 1600 px tall.
            it.height = (DisplayUtil.getScreenHeight()*0.8).toInt()
            popupImplView.layoutParams = it
        }
    }

    private fun initActive() {
        webView.loadUrl(mUrl)
        // Page scripts reach goBack through the global object named xizhuan.
        webView.addJavascriptInterface(this, "xizhuan")
    }
}
