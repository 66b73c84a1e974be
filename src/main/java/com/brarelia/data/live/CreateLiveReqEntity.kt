/*
 * Data for a create-live request; liveStatus and startTime are var, so they can change after
 * construction.
 */
package com.brarelia.data.live

data class CreateLiveReqEntity(
    val userId: String,
    val title: String,
    val coverUrl: String,
    val liveProduct: String,
    val liveManager: String,
    var liveStatus: Int,// 1=开始 2=结束 3=预告
    var startTime: String,
    val crossFlag: Int = 0,
    val couponsType: Int = 0,
    val meetingFlag: Int = 0,
    val brandLevelIds: List<String> = listOf(),
    val pushType: Int = 1,
    val shareRankFlag: Int = 0,
) {
    /**
     * Named values for liveStatus, matching the codes noted beside that field.
     */
    companion object {
        //开播
        const val START_LIVE = 1
        //关播
        const val CLOSE_LIVE = 2
        //预告
        const val PRE_LIVE = 3
    }
}
