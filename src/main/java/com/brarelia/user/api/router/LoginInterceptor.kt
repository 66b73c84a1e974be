/*
 * Gates ARouter navigation on login state: init fills a shared list of paths that skip the check,
 * and process lets those through while sending every other path to handleLoginProcess. When the
 * user is not logged in, the postcard is tagged with a NEED_LOGIN reason and the route is
 * interrupted; otherwise onContinue is called. init has to run before process, which reads
 * notLoginList by index.
 */
package com.brarelia.user.api.router

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.blankj.utilcode.util.LogUtils
import com.brarelia.module.ItpConstant
import com.brarelia.module.api.user.UserApi

/**
 * <pre>
 *     desc   : 登录拦截器
 * </pre>
 */
@Interceptor(name = "登陆验证", priority = 0)
class LoginInterceptor : IInterceptor {

    override fun init(context: Context?) {
        notLoginList.add("/main_app/IntroduceActivity")
        // Order matters: process treats index 1 as the login page, so the login path must stay
        // second.
        notLoginList.add("/user/LoginActivity")
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {

        // With a null postcard or callback it returns without calling onContinue or onInterrupt.
        if (postcard == null) {
            LogUtils.i("postcard is null: " + LoginInterceptor::class.java.simpleName)
            return
        }

        if (callback == null) {
            LogUtils.i("callback is null: " + LoginInterceptor::class.java.simpleName)
            return
        }
        val currentPage = postcard.path
        // 拦截
        val isContinue: Boolean =
            if (!notLoginList.contains(currentPage)) {
                handleLoginProcess(postcard, callback)
            } else {
                // 登陆页，清空Activity栈中信息
                if (currentPage == notLoginList[1]) {
                    // Example: routing to /user/LoginActivity clears the current task and starts a
                    // fresh one, so Back does not lead back to the guarded page.
                    postcard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    postcard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                true
            }
        // False only after handleLoginProcess has already called onInterrupt, so each checked
        // route gets exactly one callback.
        if (isContinue) {
            callback.onContinue(postcard)
        }
    }

    private fun handleLoginProcess(postcard: Postcard, callback: InterceptorCallback): Boolean {
        return if (!UserApi.isLogin()) {
            // 标记中断原因为未登录
            postcard.extras.putInt(
                "interruptMessageKey",
                ItpConstant.NEED_LOGIN
            )
            callback.onInterrupt(Throwable("Pyh Exception: Not Login"))
            false
        } else {
            true
        }
    }

    companion object {
        /**
         * 不需要登陆的页面: 引导页、登录页
         */
        val notLoginList: ArrayList<String> = ArrayList()
    }
}
