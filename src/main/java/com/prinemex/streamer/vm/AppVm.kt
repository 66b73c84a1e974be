/*
 * Holds app-level requests whose results reach the UI through LiveData. initAppEnv fetches the
 * mall label image and then the newest version. The version result lands in updateVersion for
 * observers such as the splash screen.
 */
package com.prinemex.streamer.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.AppUtils
import com.brarelia.common.config.AppConfig
import com.brarelia.common.config.UrlConfig
import com.brarelia.data.app.GrayVersionEntity
import com.brarelia.data.app.UpdateEntity
import com.brarelia.network.ext.ReqState
import com.brarelia.network.ext.launchReq
import com.brarelia.network.ext.launchReqWithVmData
import com.prinemex.streamer.model.AppApi
import com.prinemex.streamer.model.AppRepo

class AppVm : ViewModel() {

    private val repo by lazy { AppRepo() }

    val grayVersion by lazy { MutableLiveData<ReqState<GrayVersionEntity>>() }
    val updateVersion by lazy { MutableLiveData<ReqState<UpdateEntity>>() }

    /**
     * 初始化相关信息
     */
    fun initAppEnv() {
        // Uses the mall base URL, unlike the other requests, which call getApi without a URL.
        launchReq({ repo.getApi(UrlConfig.MALL_URL).imageJb() }, {
            // A missing entity or labelPic sets jbStr to an empty string. Failures leave jbStr
            // untouched.
            onSuccess { AppConfig.jbStr = it?.labelPic ?: "" }
            onError { }
        })

        queryNewVersion()
    }

    /**
     * 获取灰度版本
     */
    fun queryGrayVersion() {
        launchReqWithVmData({
            repo.getApi().grayVersion(
                mapOf(
                    "versionNum" to AppUtils.getAppVersionName(),
                    "device" to "android"
                )
            )
        }, grayVersion)
    }

    /**
     * 获取最新的更新
     */
    fun queryNewVersion() {
        launchReqWithVmData({
            // Sends this app's version name, the android device tag and the channel as the query
            // map.
            repo.getApi().newVersion(
                mapOf(
                    "versionNum" to AppUtils.getAppVersionName(),
                    "device" to "android",
                    "channel" to AppConfig.appChannel
                )
            )
        }, updateVersion)
    }

}
