/*
 * Reacts only to interrupted ARouter navigations. onInterrupt logs the postcard path, reads a
 * reason code from its extras and opens the matching page. The found, arrival and lost callbacks
 * do nothing.
 */
package com.brarelia.module

import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * 路由跳转被拦截时，根据拦截原因跳转到对应页面
 */
class NavCallbackImpl : NavigationCallback {
    override fun onFound(postcard: Postcard?) {
    }

    override fun onInterrupt(postcard: Postcard?) {
        parseException(postcard)
    }

    override fun onArrival(postcard: Postcard?) {
    }

    override fun onLost(postcard: Postcard?) {
    }

    private fun parseException(postcard: Postcard?) {
        // A missing postcard is logged and dropped, so no page is opened.
        if (null == postcard) {
            LogUtils.e("拦截返回:postcard 丢了")
            return
        }

        LogUtils.e("${postcard.path}跳转被拦截了", Thread.currentThread().name)
        handleException(postcard.extras)
    }

    private fun handleException(bundle: Bundle) {
        // getInt returns the -1 default when InterruptKey is absent, so an interceptor that blocks
        // without setting a reason makes this callback throw.
        var errCode: Int = bundle.getInt(ItpConstant.InterruptKey, -1)
        if (errCode == -1) throw IllegalArgumentException("the interrupt need e reason object:Interrupt value")
        LogUtils.e("ARouter errCode = $errCode")
        // Codes other than NEED_Introduce and NEED_LOGIN fall through with no navigation.
        when (errCode) {
            ItpConstant.NEED_Introduce -> {
                    arouter.build("/main_app/IntroduceActivity").navigation()
            }
            ItpConstant.NEED_LOGIN -> {
                ToastUtils.showShort("请先登录")
                // Handed this callback, so a first-run user is sent through the intro before the login page.
                arouter.build("/user/LoginActivity").navigation(null, this)
            }
            else -> {
            }
        }
    }
}
