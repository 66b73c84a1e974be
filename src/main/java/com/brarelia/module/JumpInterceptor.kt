/*
 * An ARouter IInterceptor whose init does nothing and whose process writes one info log line with
 * this class's simple name and never touches the callback.
 */
package com.brarelia.module

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.blankj.utilcode.util.LogUtils

class JumpInterceptor:IInterceptor {
    override fun init(context: Context?) {

    }

    // 只打印日志，不继续路由
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        LogUtils.i("拦截器: ${JumpInterceptor::class.java.simpleName}")
    }
}
