/*
 * Holds a user profile as an immutable data class, with one derived check for real-name
 * verification.
 */
package com.brarelia.data.usr

/**
 * integral, agentType and agentTypeName have defaults, so callers may leave them out.
 */
data class MineInfo(
    val userName : String,
    val id: Long,
    val headUrl : String,
    val liveNum: String,
    val userType: Int,
    val phone: String,
    val fansNum: Int,
    val followNum: Int,
    val gender: Int,
    val hotAnchor: Int,
    val labels: String?,
    val integral: String? = "",
    val antonymFlag: Int,
    val accountFlag: Int,
    val authorizationNum: String?,
    val verifyFlag: Int,//是否是实名认证的用户(0否 1是)
    val agentType: Int = 0,
    val agentTypeName: String = "",
) {
    /**
     * True only when verifyFlag is exactly 1; 0 or any other value counts as unverified.
     */
    fun isRealName(): Boolean {
        return verifyFlag == 1
    }
}
