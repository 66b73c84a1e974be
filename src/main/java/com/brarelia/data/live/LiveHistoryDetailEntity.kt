/*
 * Combines one live's summary with paged order and share-user lists.
 */
package com.brarelia.data.live

data class LiveHistoryDetailEntity(
    val liveCloseInfo: LiveHistoryBasicEntity,
    val liveOrderVo: Page<LiveRoomOrderEntity>,
    val shareUserVo: Page<ShareUserEntity>
)
