/*
 * Turns timestamps into Chinese relative-time text and also formats dates and durations. Text in
 * "yyyy-MM-dd HH:mm:ss" form is parsed by the shared lazy formatter into epoch milliseconds.
 * Long.timeFormatText then compares that instant with the current time through two Calendar
 * instances in the default time zone and picks a text bucket. getFormatTextIncludeYMD supplies the
 * date form, today gives the current day as "yyyy-MM-dd", and getTimeForHms renders a millisecond
 * span as clock digits.
 */
package com.brarelia.common

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeUtils {

    fun String?.timeToFormatText(): String {
        // Null and empty input both become "", which stringToFormatText turns into "unknow".
        val text = if (isNullOrEmpty()) "" else this
        return stringToFormatText(text)
    }

    fun timeToLong(time: String?): Long {
        return if (time.isNullOrEmpty()) {
            0L
        } else {
            // Null or empty input gives 0 without parsing; text whose start does not match the
            // pattern makes parse throw ParseException.
            patternYMDHMS.parse(time).time
        }
    }

    private val patternYMD: SimpleDateFormat by lazy {
        SimpleDateFormat(PATTERN_YYYY_MM_DD, Locale.CHINA)
    }

    private val patternYMDHMS: SimpleDateFormat by lazy {
        SimpleDateFormat(
            PATTERN_YYYY_MM_DD_HH_MM_SS,
            Locale.CHINA
        )
    }

    private fun stringToFormatText(parseTime: String): String {
        if (parseTime.isEmpty()) {
            return "unknow"
        }

        val date = patternYMDHMS.parse(parseTime)

        val time = date.time

        return time.timeFormatText()
    }


    /**
     * 得到指定时间字符串
     *
     * @return 返回 多长时间之前 类型的 字符串
     */
    fun Long.timeFormatText(): String {

        val currentTimeMillis = System.currentTimeMillis()
        val theDayMillis = Date().time // 当前时间毫秒值
        val calendar = Calendar.getInstance()
        // 1、时间解析比较
        calendar.time = Date(this)
        val calendarNow = Calendar.getInstance()
        calendarNow.time = Date()
        //  是否在当年当月
        val isTheYear = calendar[Calendar.YEAR] == calendarNow[Calendar.YEAR]
        val isTheMonth = calendar[Calendar.MONTH] == calendarNow[Calendar.MONTH]

        // The minute and hour buckets apply only to the same calendar day. For example, 5400000 ms
        // ago gives "1小时30分钟前", and exactly 3600000 ms gives "60分钟前".
        if (isTheYear && isTheMonth) {
            val theDay = calendar[Calendar.DAY_OF_MONTH]
            val today = calendarNow[Calendar.DAY_OF_MONTH]
            val diffDay = today - theDay

            if (diffDay == 0) {
                val longTime = currentTimeMillis - this
                // Up to 60000 ms inclusive, or a time later today, is "刚刚". Both ends of the next
                // range overlap this one, and the first match wins.
                if (longTime < 1000*60+1) {
                    return "刚刚"
                } else if (longTime >= 1000*60 && longTime < 3600000+1) {// 小于一小时
                    return "${longTime / 60000}分钟前"
                } else {// 大于一小时小于一天
                    val longDay = longTime / 3600000 // 再 长时间除以 小时 的 毫秒数，得到 有多少个小时
                    val min = longTime % 3600000 / 60000
                    return "${longDay}小时${min}分钟前"
                }

            }
        }
        // Every other case gets a day label, then a tab and the zero-padded HH:mm of the given
        // time, e.g. yesterday at 8:05 gives "昨天\t08:05".
        val sb = StringBuilder()
        if (isTheYear && isTheMonth) {

            val today = calendarNow[Calendar.DAY_OF_MONTH]
            val diffDay = today - calendar[Calendar.DAY_OF_MONTH]

            // The day difference is only taken within the same month, so on the 1st a time from
            // the previous month takes the date form; a later day this month gives a negative
            // difference and also the date form.
            when (diffDay) {
                1 -> sb.append("昨天")
                2 -> sb.append("前天")
                else -> sb.append(getFormatTextIncludeYMD(this))
            }

        } else {
            sb.append(getFormatTextIncludeYMD(this))
        }
        var tempStr = calendar[Calendar.HOUR_OF_DAY]
        val hour = if (tempStr in 0..9) {
            "0" + calendar[Calendar.HOUR_OF_DAY]
        } else {
            "$tempStr"
        }

        sb.append("\t$hour")

        tempStr = calendar[Calendar.MINUTE]
        val mine = if (tempStr in 0..9) {
            "0" + calendar[Calendar.MINUTE]
        } else {
            "$tempStr"
        }

        sb.append(":$mine")
        return sb.toString()
    }

    /**
     * 根据输入的时间格式输出时间中的 年月日
     *
     * @param timeMillis        要转换的时间毫秒值
     * @return 获取 年月日字符串 格式 XX月XX日 或者 XXXX年XX月XX日
     */
    private fun getFormatTextIncludeYMD(timeMillis: Long): String {
        val nowDate = Date(timeMillis)
        val calendar = Calendar.getInstance()
        calendar.time = nowDate

        val nowCalendar = Calendar.getInstance()

        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH counts from 0, hence the +1; month and day are not zero-padded, and the
        // year is added only when it differs from the current one.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]

        return if (year == nowCalendar[Calendar.YEAR]) {
            "${month}月${day}日"
        } else {
            "${year}年${month}月${day}日"
        }

    }

    const val seconds = 1000L
    const val hour = 60L * 60L * 1000L
    const val minute = 60 * 1000L
    const val day = 24 * 60 * 60 * 1000L
    const val week = day * 7

    private const val PATTERN_YYYY_MM_DD = "yyyy-MM-dd"
    private const val PATTERN_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss"

    fun today(): String {
        // A new formatter is built on each call; EmasCrash compares this string to allow one log
        // upload per day.
        val simple = SimpleDateFormat(PATTERN_YYYY_MM_DD, Locale.CHINA)

        return simple.format(Date())

    }


    fun getTimeForHms(time: Long): String {
        // Example: 3725000 ms gives second 5, min 2 and hour 1, so "01:02:05"; 59000 ms has hour 0
        // and gives "00:59".
        var secondTemp = time / 1000
        val second = secondTemp % 60
        var minTemp = secondTemp / 60
        val min = minTemp % 60
        var hourTemp = minTemp / 60
        val hour = hourTemp
        val sb = StringBuilder()
        // A zero or negative hour gives null, so no hour field is written; 9 falls in both ranges
        // and the first gives "09".
        val hourStr = if (hour in 1..9) {
            "0$hour"
        } else if (hour in 9..Int.MAX_VALUE) {
            "$hour"
        } else {
            null
        }

        hourStr?.let { sb.append("$it:") }

        val minStr = if (min in 0..9) {
            "0$min"
        } else "$min"

        sb.append("$minStr:")

        sb.append(if (second in 0..9) "0$second" else "$second")

        return sb.toString()
    }
}
