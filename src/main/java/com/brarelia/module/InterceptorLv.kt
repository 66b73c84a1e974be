/*
 * Two interceptor priority levels as constants, Jump_Lv below Login_Lv.
 */
package com.brarelia.module

/**
 * 拦截器的优先级等级
 */
object InterceptorLv {

    const val Jump_Lv = 1

    const val Login_Lv = 30
}
