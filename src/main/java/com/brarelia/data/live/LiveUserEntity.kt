/*
 * Holds a live user's profile and is passed between components as a Parcelable. Parcelize writes
 * only the constructor properties, so values in the body fields, such as inviter, parent-user and
 * unwithdrawn amount, are not carried across a Parcel. The display getters read those body fields.
 */
package com.brarelia.data.live

import android.os.Parcelable
import com.brarelia.common.prefix
import kotlinx.parcelize.Parcelize

/**
 * @description ：直播用户信息class（vip）
 */
@Parcelize
data class LiveUserEntity(
    val id: String,
    val phone: String,
    val userName: String?,
    var headUrl: String?,
    val region: String?,
    val token: String?,
    val fansNum: Int,
    val followNum: Int,
    val integral: String?,
    val liveNum: String?,
    val userType: Int,
    var gender: Int,
    var birthday: String?,
    val verifyFlag: Int,
    val labels: String?
) : Parcelable {

    /**
     * These two names are private and are exposed only through the prefix getters below.
     */
    private var mainUserName: String? = null //上级用户名
    private var inviteUserName: String? = null //邀请人用户名
    var inviteLiveNum: String? = null //邀请人ID
        private set
    var inviteUserId: String? = null //邀请人ID
        private set
    var mainUserId: String? = null //上级userId
        private set
    var mainUserLiveNum: String? = null //上级邀请码
        private set
    var unWithdrawAmount: Double = 0.0
        private set
    var authorizationNum: String? = null
    var hotAnchor: Int = 0
    var antonymFlag: Int = 0

    /**
     * True when labels contains the literal text [2], and false when labels is null.
     */
    fun getHasStore(): Boolean {
        return labels?.contains("[2]") ?: false
    }

    /**
     * Uses the inviter's name rather than userName, passed through prefix with 8.
     */
    fun getPrefixUserName(): String {
        return inviteUserName.prefix(8)
    }

    fun getPrefixFatherUserName(): String {
        return mainUserName.prefix(8)
    }
}
