/*
 * Extension functions turn login and profile network models into database entities by copying each
 * field across unchanged.
 */
package com.brarelia.data.usr

import com.brarelia.database.DbLogin
import com.brarelia.database.DbUser

/**
 * Arguments are positional, so their order must follow DbLogin's constructor parameters.
 */
fun NetLoginInfo.asEntity(): DbLogin {
    return DbLogin(this.id,this.phone,this.userName,this.liveNum,this.headUrl,
        this.birthday,this.region,this.gender,this.nickName,this.inviteCode)
}

fun MineInfo.asEntity(): DbUser {
    return DbUser(this.id,this.userName,this.headUrl,this.liveNum,this.userType,
    this.phone,this.antonymFlag,this.accountFlag,this.authorizationNum,this.verifyFlag)
}
