/*
 * Flattens two different user sources, a MineInfo or a LiveUserEntity, into one shape for a
 * user-info list item. The two create overloads copy the same twelve fields by name. The only
 * conversion is the id: MineInfo's id is turned into a String, while LiveUserEntity's id is used
 * directly.
 */
package com.brarelia.live.ui.adapter.items

import com.brarelia.data.live.LiveUserEntity
import com.brarelia.data.usr.MineInfo

data class UserInfoViewHolderEntity(
    val gender: Int,
    val headUrl: String?,
    val id: String,
    val integral: String? = "",
    val liveNum: String?,
    val userName: String?,
    val userType: Int,
    val verifyFlag: Int,
    val fansNum: Int,
    val followNum: Int,
    val hotAnchor: Int = 0,
    val labels: String?
){
    companion object{
        fun create(entity: MineInfo): UserInfoViewHolderEntity {
            return UserInfoViewHolderEntity(
                gender = entity.gender,
                headUrl = entity.headUrl,
                id = entity.id.toString(),
                integral = entity.integral,
                liveNum =  entity.liveNum,
                userName =  entity.userName,
                userType =  entity.userType,
                verifyFlag =  entity.verifyFlag,
                fansNum =  entity.fansNum,
                followNum =  entity.followNum,
                hotAnchor =  entity.hotAnchor,
                labels =  entity.labels,
            )
        }

        fun create(entity: LiveUserEntity): UserInfoViewHolderEntity {
            return UserInfoViewHolderEntity(
                gender = entity.gender,
                headUrl = entity.headUrl,
                id = entity.id,
                integral = entity.integral,
                liveNum =  entity.liveNum,
                userName =  entity.userName,
                userType =  entity.userType,
                verifyFlag =  entity.verifyFlag,
                fansNum =  entity.fansNum,
                followNum =  entity.followNum,
                hotAnchor =  entity.hotAnchor,
                labels =  entity.labels,
            )
        }
    }

    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
     * toString and copy. Both factories leave it at 0, and a copy starts at 0 again.
     */
    var accountFlag:Int = 0
}
