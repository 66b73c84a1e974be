/*
 * Steps a pusher goes through before streaming: create the pusher, attach the preview view, then
 * add a frame processor.
 */
package com.brarelia.core_live.push

import android.app.Activity
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * 推流准备：创建推流器、预览画面、自定义视频处理
 */
interface IPush {
    fun preparePush(activity: Activity)

    fun setRenderView(view: TXCloudVideoView)

    fun observeCustom(observe: MrgPushObserve)
}
