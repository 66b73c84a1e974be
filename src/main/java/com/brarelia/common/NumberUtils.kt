/*
 * Shortens large counts into ten-thousand and hundred-million units with a suffix, and prints
 * whole floats as integer text. Division goes through a BigDecimal built from the decimal string,
 * so no binary rounding creeps in.
 */
package com.brarelia.common

import java.math.BigDecimal
import kotlin.math.abs

object NumberUtils {

    /**
     * 简单的格式化：绝对值达到万 -> 1.8w ,达到亿 -> 1.8e,其他情况直接返回原值
     * @receiver 目标值
     * @param scale 保存的小数点 n 位
     */
    fun Int.formatText(scale: Int = 1, useChinese: Boolean = false): String = when (this) {
        in -9999..9999 -> this.toString()
        in -99999999..99999999 -> this.formatTenThousand(scale, useChinese)
        else -> this.formatHundredMillion(scale, useChinese)
    }

    /**
     * Uses the same bands as the Int version: 18000 gives 1.8w, 123456789 gives 1.2e, and 9999 is
     * returned as is.
     */
    fun Long.formatText(scale: Int = 1, useChinese: Boolean = false): String = when (this) {
        in -9999..9999 -> this.toString()
        in -99999999..99999999 -> this.formatTenThousand(scale, useChinese)
        else -> this.formatHundredMillion(scale, useChinese)
    }

    /**
     * float 为整数值时去掉小数点
     */
    @Deprecated("需要重写,小数点精确等等")
    fun Float.f2String(): String {
        val i = this.toInt()
        // A value equal to its truncated Int, such as 3.0f, prints as 3, while 3.5f keeps its
        // decimal.
        if (abs(i - this) == 0f) {
            return i.toString()
        }
        return this.toString()
    }

    /**
     * 简单地格式化成万
     */
    private fun Number.formatTenThousand(scale: Int = 1, useChinese: Boolean = false): String {
        val bigDecimal = BigDecimal(this.toString())
        val divisor = BigDecimal("10000")
        val unit = if (useChinese) "万" else "w"
        // ROUND_DOWN cuts toward zero, so at scale 1 the value 19999 becomes 1.9w and -15999
        // becomes -1.5w, never rounded up.
        return bigDecimal.divide(divisor, scale, BigDecimal.ROUND_DOWN).toString() + unit
    }

    /**
     * 简单地格式化为亿
     */
    private fun Number.formatHundredMillion(scale: Int = 1, useChinese: Boolean = false): String {
        val bigDecimal = BigDecimal(this.toString())
        val divisor = BigDecimal("100000000")
        val unit = if (useChinese) "亿" else "e"
        return bigDecimal.divide(divisor, scale, BigDecimal.ROUND_DOWN).toString() + unit
    }

}
