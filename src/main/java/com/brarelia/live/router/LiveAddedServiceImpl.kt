/*
 * Routed service that lets other modules save value-added service info through LiveMMKV and start
 * IMModule with the application context; test and init do nothing.
 */
package com.brarelia.live.router

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelia.common.config.AppConfig
import com.brarelia.data.usr.MyPageCareVo
import com.brarelia.live2.data.LiveMMKV
import com.brarelia.live.repo.IMModule
import com.brarelia.module.api.live.ILiveAddedService

@Route(path = "/live/LiveAddedService")
class LiveAddedServiceImpl : ILiveAddedService {
    override fun saveAddedService(info: MyPageCareVo?) {
        LiveMMKV.saveValueAddedServices(info)
    }

    override fun initIm() {
        // Uses the application context, not any caller's context.
        IMModule.init(AppConfig.appContext)
    }

    override fun test(context: Context?) {
    }

    override fun init(context: Context?) {
    }
}
