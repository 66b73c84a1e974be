/*
 * An ARouter interceptor that lets the introduction route through but interrupts every other route
 * until the stored "introduceLv" marker equals IntroduceActivity.INTRODUCE_VERSION. Once a match
 * is found it stays in introduceLv, and later routes skip the storage read.
 */
package com.prinemex.streamer.ui.splash

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.brarelia.common.mmkv

@Interceptor(priority = 5)
class JumpInterceptor : IInterceptor {
    var introduceLv = ""

    override fun init(context: Context?) {

    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        if (postcard.path == "/main_app/IntroduceActivity") {
            callback.onContinue(postcard)
            return
        }

        // An empty cache means the marker is not yet verified. On a mismatch the cache is reset to
        // empty, so the next route reads storage again.
        if (introduceLv.isEmpty()){
            introduceLv = mmkv.decodeString("introduceLv","") ?: ""
            if (introduceLv != IntroduceActivity.INTRODUCE_VERSION){
                introduceLv = ""
                handleLoginProcess(postcard, callback)
                return
            }
        }

        callback.onContinue(postcard)
    }

    /**
     * Puts interruptMessageKey=1 into the postcard extras and then interrupts with a Throwable, so
     * the route does not continue.
     */
    private fun handleLoginProcess(postcard: Postcard, callback: InterceptorCallback) {
        // 标记一下，通过跳转过来的
        postcard.extras.putInt("interruptMessageKey", 1)
        callback.onInterrupt(Throwable("Pyh Exception: is first use, need show introduce"))
    }

}
