/*
 * Splits a millisecond span into days, hours, minutes and seconds by successive subtraction and
 * hands the parts to String.format, so the format must contain matching %d slots.
 */
package com.brarelia.common

object TimeParseUtil {
    /**
     * The Int constants are promoted to Long when multiplied with timeMills, and a day's 86400000
     * fits in an Int.
     */
    private val secondsMills:Int=1000
    private val minuteMills:Int=secondsMills * 60
    private val hourMiles:Int = minuteMills * 60
    private val dayMills:Int = hourMiles * 24
    //2.通过毫秒值返回天时分，格式为 00天00时00分
    /**
     * 2.通过毫秒值返回天时分，格式为 00天00时00分
     *
     * 传进来的时间格式为：1小时/1天等格式
     */
    fun setCountDown(timeMills: Long, format: String): String {
        //计算天数
        val days = timeMills / dayMills
        //保留小时
        val hours = (timeMills - days * dayMills) / hourMiles
        //保留分钟
        val minutes = (timeMills - days * dayMills - hours * hourMiles) / minuteMills
        val second = (timeMills - days * dayMills - hours * hourMiles - minutes * minuteMills) / secondsMills
        // Seconds are not passed on, so 90061000 ms with "%d天%d时%d分" gives "1天1时1分".
        return String.format(format, days, hours, minutes)
    }

    /**
     * 1.通过毫秒值返回时分秒，格式为 00:00:00
     * 传进来的时间格式为：00：00：00
     */
    fun setTimer(timeMills: Long, format: String): String {
        val days = timeMills / dayMills
        val hours = ((timeMills - days * dayMills)) / hourMiles
        val minutes = ((timeMills - days * dayMills - hours * hourMiles)) / minuteMills
        val second = ((timeMills - days * dayMills - hours * hourMiles - minutes * minuteMills)) / secondsMills
        // Days are dropped, so 90061000 ms with "%02d:%02d:%02d" gives "01:01:01".
        return String.format(format, hours, minutes, second)
    }

}
