/*
 * Wraps a stream status string, which is compared against the FORBID, ACTIVE and INACTIVE
 * constants.
 */
package com.brarelia.data.live

data class LiveStreamStatusEntity(val status: String) {
    companion object {
        //禁播
        const val FORBID = "FORBID"

        //直播中
        const val ACTIVE = "ACTIVE"

        //断流
        const val INACTIVE = "INACTIVE"
    }
}
