/*
 * Launches live-streaming screens through the router, packing room ids, push URLs and flags into a
 * Bundle under the key constants declared here. startToLive picks the vertical or horizontal
 * streaming activity by orientation. naviLive drives one live activity whose mode is chosen by a
 * string parameter, and the notice and prepare entry points wrap it. Screens are launched either
 * from a passed Activity or from the current top activity.
 */
package com.brarelia.module.navi

import android.app.Activity
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.brarelia.module.arouter
import com.brarelia.module.navActivity

object LiveNavi {

    /**
     * The value stored under LIVE_NAVI_PARAM selects the LiveActivity mode; the other keys carry
     * the live id, the push URL and two flags.
     */
    const val LIVE_NAVI_PARAM = "naviLiveParam"
    const val LIVE_NAVI_NOTICE = "naviLiveNotice"
    const val LIVE_NAVI_LIVING = "naviLiveLiving"
    const val LIVE_NAVI_PREPARE = "naviLivePrepare"

    const val LIVE_LIVING_ID = "livingId"
    const val LIVE_LIVING_PUSH_URL = "livingPushUrl"
    const val LIVE_LIVING_IS_OBS = "livingIsObs"
    const val LIVE_LIVING_IS_HORIZON = "livingIsHorizon"

    //直播管理Activity 参数key
    const val MANAGE_PARAM = "manageParam"

    //直播管理 类型 1: 场控;
    const val MANAGE_MANAGER = 1

    //2: 禁言
    const val MANAGE_BANNED = 2

    //3: 黑名单
    const val MANAGE_BLACK = 3

    //4:选品
    const val MANAGE_SELECT = 4


    /**
     * Extra keys used by startToLive, toPreInfo and playBack.
     */
    const val ARG_RTMP_URL = "rtmp"
    const val ARG_USER_ID = "userId"
    const val ARG_LIVE_ROOM_ID = "liveRoomId"
    const val ARG_OBS = "obs"

    /**
     *  去开始直播界面
     * @param activity Activity
     * @param rtmpUrl String?
     * @param liveRoomId String
     * @param portrait Boolean
     * @param isObs Boolean
     */
    fun startToLive(
        activity: Activity,
        rtmpUrl: String?,
        liveRoomId: String,
        portrait: Boolean = true,
        isObs: Boolean = false,
    ) {
        val bundle = Bundle()
        bundle.putString(ARG_RTMP_URL, rtmpUrl)
        bundle.putString(ARG_LIVE_ROOM_ID, liveRoomId)
        bundle.putBoolean(ARG_OBS, isObs)
        // When portrait is true, the default, VerLiveActivity opens; when it is false,
        // HorLiveActivity opens with the same bundle.
        if (portrait)
            activity.navActivity("/live/VerLiveActivity", bundle)
        else
            activity.navActivity("/live/HorLiveActivity", bundle)
    }

    fun toPreInfo(id: String) {
        val bundle = Bundle()
        bundle.putString(ARG_LIVE_ROOM_ID, id)
        arouter.build("/live/PreLiveInfoActivity").with(bundle).navigation()
    }

    fun playBack(id: String) {
        val bundle = Bundle().apply { putString(ARG_LIVE_ROOM_ID, id) }
        arouter.build("/live/PlayBackDetailActivity").with(bundle).navigation()
    }

    //直播管理
    fun naviManage(activity: Activity, type: Int = MANAGE_SELECT) {
        // The type is passed through unchecked, so values outside 1 to 4 reach the screen
        // unchanged.
        val bundle = Bundle().apply {
            putInt(MANAGE_PARAM, type)
        }
        activity.navActivity("/live2/LiveManageActivity", bundle)
    }


    fun naviLive(
        param: String = LIVE_NAVI_LIVING,
        liveId: String? = null,
        livePushUrl: String? = null,
        liveIsObs: Boolean = false,
        isHorizon: Boolean = false
    ) {
        // Launches from whichever activity is on top, so the caller needs no Activity argument.
        val top = ActivityUtils.getTopActivity()
        val bundle = Bundle().apply {
            putString(LIVE_NAVI_PARAM, param)
            // A null id or push URL leaves its key absent, while both boolean flags are always
            // written.
            liveId?.let { putString(LIVE_LIVING_ID, it) }
            livePushUrl?.let { putString(LIVE_LIVING_PUSH_URL,it) }
            putBoolean(LIVE_LIVING_IS_OBS, liveIsObs)
            putBoolean(LIVE_LIVING_IS_HORIZON, isHorizon)
        }
        top.navActivity("/live2/LiveActivity", bundle)
    }

    fun naviNoticeLive(liveId: String) {
        naviLive(param = LIVE_NAVI_NOTICE, liveId = liveId)
    }

    //准备界面
    fun naviPrepareLive() {
        // Prepare mode sends no id and no URL, and both flags take their false defaults.
        naviLive(param = LIVE_NAVI_PREPARE)
    }

    fun naviNoticeList() {
        ActivityUtils.getTopActivity().navActivity("/live2/LiveNoticeListActivity")
    }

    //回放列表
    fun naviLivePlayBack() {
        ActivityUtils.getTopActivity().navActivity("/live2/PlayBackActivity")
    }
}
