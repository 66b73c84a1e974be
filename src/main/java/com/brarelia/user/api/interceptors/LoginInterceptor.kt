/*
 * Routing interceptor that lets allow-listed pages through and stops every other route when the
 * user is not logged in, marking the stop with 401 in the postcard extras.
 */
package com.brarelia.user.api.interceptors

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.brarelia.module.api.user.UserApi

class LoginInterceptor : IInterceptor {

    companion object {
        /**
         * Shared across instances and filled by init; process treats the second entry as the login
         * page, so the order of the adds matters.
         */
        val notLoginList = ArrayList<String>()
    }

    override fun init(context: Context?) {
        notLoginList.apply {
            add("/main_app/IntroduceActivity")
            add("/user/LoginActivity")
        }
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        postcard ?: return
        callback ?: return
        val path = postcard.path
        var isContinue = if (notLoginList.contains(path)) {
            // Opening the login page clears the task and starts a new one, so back navigation does
            // not return to earlier screens.
            if (path == notLoginList[1]){
                postcard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                postcard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            true
        } else {
            handleLoginProcess(postcard, callback)
        }
        if (isContinue) {
            callback.onContinue(postcard)
        }
    }

    private fun handleLoginProcess(
        postcard: Postcard, callback: InterceptorCallback
    ): Boolean {
        return if (!UserApi.isLogin()) { /*登录校验*/
            postcard.extras.apply {
                putInt("interruptMessageKey", 401)
            }
            callback.onInterrupt(Throwable("Pyh Exception: Not Login"))
            false
        } else {
            true
        }
    }

}
