/*
 * Extras key and reason codes that NavCallbackImpl reads from interrupted postcards.
 */
package com.brarelia.module

object ItpConstant {
    const val InterruptKey = "interruptMessageKey"
    const val NEED_Introduce = 1
    const val NEED_LOGIN = 401     //需要登录
}
