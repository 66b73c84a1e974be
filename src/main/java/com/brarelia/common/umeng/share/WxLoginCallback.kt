/*
 * Adapts UMAuthListener to two lambdas. Completion passes the returned map to success, while an
 * error or a cancel calls failed with WX_LOGIN_FAILED (1) or WX_LOGIN_CANCEL (2).
 */
package com.brarelia.common.umeng.share

import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA

class WxLoginCallback : UMAuthListener {
    companion object {
        const val WX_LOGIN_FAILED = 1
        const val WX_LOGIN_CANCEL = 2
    }

    /**
     * Both lambdas must be assigned before any callback fires, or the lateinit access throws.
     */
    lateinit var success: (Map<String, String>?) -> Unit
    lateinit var failed: (code: Int) -> Unit

    override fun onComplete(p0: SHARE_MEDIA?, p1: Int, p2: MutableMap<String, String>?) {
        success.invoke(p2)
    }

    override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
        failed.invoke(WX_LOGIN_FAILED)
    }

    override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
        failed.invoke(WX_LOGIN_CANCEL)
    }

    override fun onStart(p0: SHARE_MEDIA?) {
    }
}
