/*
 * init must run before app is read; lateinit otherwise throws.
 */
package com.brarelia.core_live.push

import android.app.Application

/**
 * 直播推流 SDK 初始化，推流器和录屏服务使用这里保存的 Application
 */
object LivePushOb {

    lateinit var app: Application

    fun init(context: Application) {
        app = context
    }
}
