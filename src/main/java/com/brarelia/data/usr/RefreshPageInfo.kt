/*
 * Account summary holding a balance and several level codes and names; it implements MyIdentify by
 * joining each level as "name,code".
 */
package com.brarelia.data.usr

import com.brarelia.data.interfaces.MyIdentify

data class RefreshPageInfo(
    val authorizationNum: String?,
    val inviteCode: String?,
    val balance: Double,
    val bqLevel: Int,
    val bqLevelName: String,
    val hteLevel: Int,
    val hteLevelName: String,
    val mrjLevel: Int,
    val mrjLevelName: String,
    var vipLevel: Int,
    var vipLevelName: String,
    val agentType: Int = 0,
    val agentTypeName: String = ""
) : MyIdentify {

    /**
     * With the defaults, agentTypeName "" and agentType 0 give ",0".
     */
    override fun hw(): String = "$agentTypeName,$agentType"

    override fun mrj(): String = "$mrjLevelName,$mrjLevel"

    override fun hte(): String = "$hteLevelName,$hteLevel"

    override fun bq(): String = "$bqLevelName,$bqLevel"

    /**
     * Unlike the other levels, vip returns only the name, without the code.
     */
    override fun vip(): String = vipLevelName

    /**
     * Blank invite codes are turned into null, so "" returns null.
     */
    fun inviteCode(): String? {
        return if (this.inviteCode.isNullOrEmpty()) null else this.inviteCode
    }
}
