/*
 * Holds one manager entry for a live room. isManager is true only when delFlag equals 1.
 */
package com.brarelia.data.live

data class ManagerEntity(
    var delFlag: Int,
    val headUrl: String?,
    val liveNum: String,
    val managerId: Long,
    var managerName: String,
    val userId: Long
) {
    fun tId(): String {
        // For example, liveNum 123 gives ID 123.
        return "ID $liveNum"
    }

    fun isManager(): Boolean {
        return delFlag == 1
    }
}
