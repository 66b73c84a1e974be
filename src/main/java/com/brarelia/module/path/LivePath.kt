/*
 * Collects path strings for live-streaming screens, fragments and services. Each constant is built
 * at compile time by placing one of two private prefixes, /live or /live2, in a string template.
 */
package com.brarelia.module.path

object LivePath {

    /**
     * Changing this prefix moves every path built from it, including Activity_LiveManageOld and
     * Service_LiveLocalApi.
     */
    private const val livePath = "/live"
    /**
     * Entries under this prefix sit beside the /live ones, so similar names such as LiveManage and
     * LiveManageOld resolve to different groups.
     */
    private const val livePathV2 = "/live2"

    /**
     * Expands at compile time, for example to /live/PrepareLiveActivity.
     */
    const val Activity_PrepareLive = "$livePath/PrepareLiveActivity"
    const val Activity_PreLiveInfo = "$livePath/PreLiveInfoActivity"
    const val Activity_HistoryLiveInfo = "$livePath/HistoryLiveInfoActivity"
    const val Activity_PreList = "$livePath/PreListActivity"
    const val Activity_AnchorPage = "$livePath/AnchorPageActivity"
    const val Activity_Live_Hor = "$livePath/HorLiveActivity"
    const val Activity_PlayBackList = "$livePath/PlayBackListActivity"
    const val Activity_PlayBackDetails = "$livePath/PlayBackDetailActivity"
    const val Activity_Live_Ver = "$livePath/VerLiveActivity"

    //新版本的直播
    const val Activity_LiveV2 = "$livePathV2/LiveActivity"

    const val Activity_LiveHistory = "$livePathV2/LiveHistoryActivity"

    //直播会议
    const val Activity_Meeting = "$livePathV2/MeetingActivity"

    //回放界面
    const val Activity_LivePlayBack = "$livePathV2/PlayBackActivity"

    //直播管理中心
    const val Activity_LiveManage = "$livePathV2/LiveManageActivity"

    const val Activity_LiveManageOld = "$livePath/LiveManagerActivity"

    //播出预告
    const val Activity_LiveNotice = "$livePathV2/LiveNoticeListActivity"

    const val Service_LiveAddedService = "$livePath/LiveAddedService"

    const val Fragment_Living = "$livePathV2/LivingFragment"

    const val Service_LiveLocalApi = "$livePath/LiveLocalApi"

    /**
     * Shares the PrepareLive stem with Activity_PrepareLive but sits under /live2, so the two
     * paths never collide.
     */
    const val Fragment_PrepareLive = "$livePathV2/PrepareLiveFragment"
}
