/*
 * Exposes the live module to other modules through ARouter as an ILive implementation that starts
 * the IM layer and stores purchased value-added service flags in LiveMMKV.
 */
package com.brarelia.live2.api.router

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelia.common.config.AppConfig
import com.brarelia.data.usr.MyPageCareVo
import com.brarelia.live2.data.LiveMMKV
import com.brarelia.live2.data.model.IM
import com.brarelia.module.api.live.ILive

/**
 * ARouter resolves this service by this exact path string.
 */
@Route(path = "/live/LiveLocalApi")
class LiveLocalImpl : ILive {

    override fun initIm() {
        // Takes the application context from AppConfig, so no caller context is used.
        IM.init(AppConfig.appContext)
    }

    override fun init(context: Context) {

    }

    override fun saveProBuy(info: MyPageCareVo?) {
        // A null info leaves the previously stored flags unchanged.
        LiveMMKV.saveValueAddedServices(info)
    }
}
