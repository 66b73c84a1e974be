/*
 * Holds a user's "my page" data and serves it through MyIdentify and MyInfoBind by turning stored
 * fields into display strings. Level accessors join a level name and its number with a comma,
 * money accessors add a ¥ prefix, and proxy-held amounts are wrapped in bracketed notes. Because
 * identify() returns this same object, one instance answers both interfaces.
 */
package com.brarelia.data.usr

import com.brarelia.data.interfaces.MyIdentify
import com.brarelia.data.interfaces.MyInfoBind
import com.brarelia.data.live.PreLiveEntity

/**
 * 我的页面数据
 */
data class MyPageInfo(
    val bqLevel: Int,
    val bqLevelName: String,
    val hteLevel: Int,
    val hteLevelName: String,
    val mrjLevel: Int,
    val mrjLevelName: String,
    val vipLevel: Int,
    val vipLevelName: String,
    val balance: String,
    val freezeAmount: String,
    /**
     * 代持-可用
     */
    val proxyHeldAvailableAmount: String? = "",
    /**
     * 代持-未入账
     */
    val proxyHeldNoRecordAmount: String? = "",
    /**
     * 若大于0，则代表有代持用户。
     */
    val proxyHeldUserNum: Int = 0,

    val myPageCareVo: MyPageCareVo,
    val myPageOrderVo: MyOrderInfo,
    val myPageUserVo: MineInfo,
    val liveTrailerVoList: List<PreLiveEntity>?,
    val inviteCode: String?,
    val broadcastButtonShow: Boolean,
    val homePageVo: UserHomePage,
) : MyIdentify, MyInfoBind {
    /**
     * The default count of 0 keeps the proxy section hidden.
     */
    override fun isShowProxy(): Boolean = proxyHeldUserNum > 0

    override fun proxyAvailable(): String {
        // Any non-null amount, even the empty default, produces the note, so "12.5" gives
        // "（含代持余额¥12.5）". Only null falls back to the bare "0.0".
        return proxyHeldAvailableAmount?.let { "（含代持余额¥$it）" } ?: "0.0"
    }

    override fun proxyNoRecord(): String {
        // Follows the same null rule as proxyAvailable.
        return proxyHeldNoRecordAmount?.let { "（含代持未入账金额¥$it）" } ?: "0.0"
    }

    override fun hw(): String {
        return "${myPageUserVo.agentTypeName},${myPageUserVo.agentType}"
    }

    override fun mrj(): String {
        return "$mrjLevelName,${mrjLevel}"
    }

    override fun hte(): String {
        return "$hteLevelName,${hteLevel}"
    }

    override fun bq(): String {
        return "$bqLevelName,${bqLevel}"
    }

    override fun vip(): String {
        return vipLevelName
    }

    override fun name(): String {
        return myPageUserVo.userName
    }

    override fun head(): String {
        return myPageUserVo.headUrl
    }

    override fun inviteCode(): String? {
        // An empty code becomes null, so callers only need to check for null.
        return if (inviteCode.isNullOrEmpty()) null else inviteCode
    }

    override fun identify(): MyIdentify {
        return this
    }

    override fun balance(): String {
        return "¥$balance"
    }

    override fun noBooked(): String {
        return "¥$freezeAmount"
    }

    /**
     * 【识别经销商】
     *
     */
    val isDealer: Boolean
        get() {
            // A user counts as a dealer only when authorizationNum is non-null and non-empty.
            return !myPageUserVo.authorizationNum.isNullOrEmpty()
        }

    /**
     * 【识别主播】
     *
     */
    val isAnchor: Boolean
        get() {
            // Anchor status comes straight from broadcastButtonShow.
            return broadcastButtonShow
        }
}
