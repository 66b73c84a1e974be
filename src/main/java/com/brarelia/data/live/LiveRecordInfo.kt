/*
 * Wraps one video URL, declared non-null, with no other fields.
 */
package com.brarelia.data.live

data class LiveRecordInfo(
    val videoUrl: String
)
