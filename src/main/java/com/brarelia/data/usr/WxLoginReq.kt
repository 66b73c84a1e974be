/*
 * WeChat login request: Gson fills the fields from the keys named in SerializedName, and reqMap
 * sends them as a map.
 */
package com.brarelia.data.usr

import com.google.gson.annotations.SerializedName

class WxLoginReq : LoginReq {

    @SerializedName("iconurl")
    var headUrl = ""
    @SerializedName("name")
    var nickName = ""
    @SerializedName("openid")
    var openId = ""
    @SerializedName("gender")
    var sex = ""
    @SerializedName("unionid")
    var unionId = ""

    override val loginType: String /* 登陆类型 1微信登陆 */
        get() = "1"



    /**
     * The outgoing keys differ from the Gson keys; for example, "iconurl" input is sent as
     * "headUrl", and loginType and device are fixed.
     */
    override fun reqMap() = mapOf(
            "loginType" to loginType,
            "headUrl" to headUrl,
            "nickName" to nickName,
            "openId" to openId,
            "sex" to sex,
            "unionId" to unionId,
            "device" to "android")
}
