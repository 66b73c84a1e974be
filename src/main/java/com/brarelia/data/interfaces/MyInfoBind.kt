/*
 * Supplies profile, balance and proxy values, with identity values nested under identify().
 */
package com.brarelia.data.interfaces

interface MyInfoBind {
    fun head(): String
    fun name(): String
    fun balance(): String
    /**
     * "未结算"
     */
    fun noBooked(): String
    /**
     * The only nullable member here, so callers must handle null.
     */
    fun inviteCode(): String?
    fun proxyAvailable(): String
    fun proxyNoRecord(): String
    /**
     * 是否显示代理商信息
     */
    fun isShowProxy(): Boolean
    fun identify(): MyIdentify
}
