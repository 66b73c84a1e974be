/*
 * Holds a created live session's id, play and push URLs, and uuId.
 */
package com.brarelia.data.live

data class CreateLiveEntity(
    val liveId: String,
    val playUrlFlv: String,
    val pushUrl: String,
    val uuId: String
)
