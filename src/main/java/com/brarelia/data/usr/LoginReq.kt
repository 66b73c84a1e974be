/*
 * Contract that each login request implements, for either login type.
 */
package com.brarelia.data.usr

interface LoginReq {

  /**
   * LoginType：
   * 登录方式 1微信登录 2手机号登录
   */
  val loginType: String

  /**
   * Supplies the request parameters as string key-value pairs.
   */
  fun reqMap(): Map<String, String>

  companion object {
    const val TYPE_WX: String = "1"
    const val TYPE_PHONE: String = "2"
  }
}
