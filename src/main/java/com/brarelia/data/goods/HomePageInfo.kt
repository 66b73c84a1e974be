/*
 * Holds the user's home page profile and banners, and exposes each level pair through MyIdentify
 * as a "name,number" string.
 */
package com.brarelia.data.goods

import com.brarelia.data.interfaces.MyIdentify

data class HomePageInfo(
    val bqLevel: Int,//徽章信息
    val bqLevelName: String?,//徽章
    val headUrl: String,
    val hteLevel: Int,//  荣誉头衔
    val hteLevelName: String?,//荣誉头衔
    val mrjLevel: Int,//会员等级
    val mrjLevelName: String?,//会员等级

    val userId: Int,// 用户 ID
    val userName: String,
    val vipLevel: Int,//vip等级
    val vipLevelName: String?,//土豪等级
    val notReadMessageNum: Int = 0,//未读消息数量
    var inviteCode: String?,
    val jumpPicVos: List<JumpPicVo>?,//跳转页面地址
    val liveBannerImgList: List<LiveBannerImg>?,
    val agentType: Int = 0,
    val agentTypeName: String = ""
) : MyIdentify {
    override fun hw(): String {
        return "$agentTypeName,$agentType"
    }

    /**
     * String templates write a null name as "null", so a null name with level 3 gives "null,3";
     * the same holds for hte and bq.
     */
    override fun mrj(): String {
         return "$mrjLevelName,$mrjLevel"
    }

    override fun hte(): String {
        return "$hteLevelName,$hteLevel"
    }

    override fun bq(): String {
         return "$bqLevelName,$bqLevel"
    }

    /**
     * Returns only the name, or an empty string when it is null.
     */
    override fun vip(): String {
        return vipLevelName ?: ""
    }

    fun identify(): MyIdentify {
        return this
    }

}
