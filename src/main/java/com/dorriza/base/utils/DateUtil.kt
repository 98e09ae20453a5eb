/*
 * Formats epoch timestamps and Dates as display strings, parses strings back into Dates or epoch
 * milliseconds, splits durations into day, hour, minute and second fields, and computes calendar
 * boundaries. Each formatter builds a new SimpleDateFormat in the default locale per call, so no
 * formatter state is shared between calls. The boundary methods build on one another: getToday
 * truncates now to local midnight, and the week, month and year helpers start from it. Each "last
 * time" helper subtracts one second from the next boundary.
 */
package com.dorriza.base.utils

import android.content.res.Resources
import android.text.TextUtils
import com.dorriza.base.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {
    const val POINT_FORMAT = "yyyy.MM.dd" // 格式化为 "2015.10.01"
    const val DEFAULT_FORMAT = "yyyy-MM-dd" // 格式化为 "2015-10-01"
    const val DATE_ = "yyyy-MM-dd HH:mm" // 2015-10-01 21:45
    const val DATE_S = "yyyy-MM-dd HH:mm:ss" // 精确到秒
    /**
     * DATE, QUESTION_DETAIL_COMMENT_FORMAT, HOUR_AND_MINUTE and DAY_TIME have spaces around the
     * colon, so their output reads like "21 : 45".
     */
    const val DATE = "yyyy.MM.dd HH : mm" // 2015.10.01 21:45
    const val DATE_C = "yyyy年MM月dd日"
    const val QUESTION_DETAIL_COMMENT_FORMAT = "MM-dd HH : mm" // 问答详情评论时间格式化为 "09-01 10:45"
    const val YEAR_MONTH_FORMAT = "yyyy-MM" // 格式化以年、月为单位， 如 "2015-10"
    const val MONTH_AND_DAY = "MM-dd"
    const val HOUR_AND_MINUTE = "HH : mm"
    /**
     * Minute of the hour without padding, e.g. 5 for 10:05.
     */
    const val POST_MINUTE_FORMAT = "m"
    const val DAY_TIME = "MM/dd HH : mm"

    /**
     * 格式化为yyyy-MM-dd展示
     */
    @JvmStatic
    fun getTime(date: Date?): String {
        // A null date becomes "——" in getTimeForDate; otherwise its millisecond time is passed to
        // getTime(Long, String).
        return getTimeForDate(date, DEFAULT_FORMAT)
    }

    /**
     * 格式化为yyyy-MM-dd展示
     */
    fun getTime(timestamp: Long): String {
        return getTime(timestamp, DEFAULT_FORMAT)
    }

    /**
     * 获取年月
     */
    fun getYearMonth(timestamp: Long): String {
        return getTime(timestamp, YEAR_MONTH_FORMAT)
    }

    /**
     * 格式化自定义展示
     */
    fun getTime(timestamp: Long, format: String): String {
        // Zero counts as a missing value, so it gives the placeholder instead of a 1970 date.
        if (timestamp == 0L) {
            return "——"
        }
        var time = timestamp
        // Values with at most 10 digits are taken as seconds: 1443700000 becomes 1443700000000 ms,
        // while a 13-digit millisecond value is used as is.
        if (timestamp.toString().length <= 10) {
            time = 1000 * timestamp
        }
        val date = Date(time)
        val sDateFormat = SimpleDateFormat(format, Locale.getDefault())
        return sDateFormat.format(date)
    }

    @JvmStatic
    fun getTimeForDate(date: Date?, format: String): String {
        // A Date at the epoch has time 0 and also yields "——"; one whose millisecond value has at
        // most 10 digits is multiplied by 1000 in getTime.
        return date?.let { getTime(it.time, format) } ?: "——"
    }

    /**
     * Unlike getTime(Long, String), the value is always read as milliseconds, and only 0 maps to
     * "——".
     */
    fun time(time: Long, format: String): String {
        return if (time == 0L) {
            "——"
        } else {
            val date = Date(time)
            val sDateFormat = SimpleDateFormat(format, Locale.getDefault())
            sDateFormat.format(date)
        }
    }

    /**
     * 格式化为yyyy-MM-dd展示
     */
    fun parserDateFormateStr(t: Long): String {
        val formate = SimpleDateFormat(DEFAULT_FORMAT, Locale.getDefault())
        // DateFormat.format(Object) accepts a Number as epoch milliseconds, and there is no zero
        // check here.
        return formate.format(t)
    }

    fun getDiffTimeFromNow(endtime: Long): Int {
        val nowtime = Calendar.getInstance()
        // endtime is in milliseconds; integer division truncates toward zero, so 36 hours ahead
        // gives 1 and 36 hours ago gives -1.
        return ((endtime - nowtime.timeInMillis) / (1000 * 60 * 60 * 24)).toInt()
    }

    /**
     * 按yyyy-MM-dd解析为日期
     */
    fun toDate(time: String?): Date? {
        // Null or empty input gives null, and a ParseException also gives null. SimpleDateFormat
        // is lenient by default, so "2015-13-01" rolls over to 2016-01-01.
        return if (TextUtils.isEmpty(time)) {
            null
        } else {
            val format = SimpleDateFormat(DEFAULT_FORMAT, Locale.getDefault())
            try {
                format.parse(time)
            } catch (e: ParseException) {
                null
            }
        }
    }

    @JvmStatic
    fun toDate(time: String?, pattern: String): Date? {
        return if (TextUtils.isEmpty(time)) {
            null
        } else {
            val format = SimpleDateFormat(pattern, Locale.getDefault())
            try {
                format.parse(time)
            } catch (e: ParseException) {
                null
            }
        }
    }

    /**
     * Gives second precision, e.g. "2015-10-01 21:45:00".
     */
    fun toTime(date: Date?): String {
        val format = SimpleDateFormat(DATE_S, Locale.getDefault())
        return format.format(date)
    }

    fun getTimeNowLong(): Long {
        // Returns seconds, not milliseconds, which matches the 10-digit seconds branch in getTime
        // and getPostTime.
        return Date().time / 1000
    }

    fun parseEndTime(time: Long): String {
        val format = SimpleDateFormat(DATE_, Locale.getDefault())
        // time is in epoch milliseconds, giving e.g. "2015-10-01 21:45".
        return format.format(time)
    }

    fun parseEndTime(time: Double): String {
        val format = SimpleDateFormat(DATE_, Locale.getDefault())
        // The Double is read through Number.longValue, so any fractional millisecond is dropped.
        return format.format(time)

    }

    fun getTimePresent(): String {
        val format = SimpleDateFormat(DEFAULT_FORMAT, Locale.getDefault())
        return format.format(Date())
    }

    /**
     * 获取帖子的发表时间
     */
    @JvmStatic
    fun getPostTime(res: Resources, timestamp: Long): String {
        // Uses the same seconds-or-milliseconds digit rule as getTime.
        var time = timestamp

        if (time.toString().length <= 10) {
            time = 1000 * time
        }

        val date = Date(time)
        val calendar = Calendar.getInstance()
        calendar.time = date
        val nowDate = Date()

        // A timestamp in the future gives a negative offset, which passes the first check and
        // shows as just_now.
        val offset = System.currentTimeMillis() - time
        // 获取年月日
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        // 获取当前日
        calendar.time = nowDate
        // The post's fields were read before the Calendar was moved to now, so reusing the one
        // Calendar keeps them intact.
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

        // 分钟
        if (offset < 60_000) {
            // 一分钟以内
            return res.getString(R.string.just_now)
        }
        // The thresholds are checked in rising order, so each branch sees only larger offsets. For
        // example, 150000 ms gives 2 followed by the R.string.m text.
        if (offset < 3_600_000) {
            val minutes = offset / 60_000
            return String.format("%s" + res.getString(R.string.m), minutes)
        }
        // 小时
        if (offset < 3_600_000 * 24) {
            // 24小时以内且不是同一天
            if (day != currentDay) {
                val h = (offset / 3_600_000).toInt()
                return String.format("%s" + res.getString(R.string.h), h)
            } else {
                return String.format(Locale.getDefault(), "%02d:%02d", hour, minute)
            }
        }
        // 天
        if (offset <= 3_600_000 * 24 * 2) {
            // 昨天
            return res.getString(R.string.yesterday)
        }

        // Covers offsets above 48 h and up to 72 h inclusive.
        if (offset > 3_600_000 * 24 * 2 && offset <= 3_600_000 * 24 * 3) {
            // 两天前
            return res.getString(R.string.before_yesterday)
        }

        // Calendar.MONTH is zero-based, hence the +1, giving e.g. "2015-10-01".
        return String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, day)
    }

    /**
     * 是否超过一天
     */
    fun isOutOneDay(lastTime: Long): Boolean {
        // lastTime is in milliseconds; exactly 24 hours returns false.
        return System.currentTimeMillis() - lastTime > 24 * 60 * 60 * 1000
    }

    /**
     * String类型转换为long类型
     * dateString要转换的String类型的时间
     * pattern时间格式, 例如 DEFAULT_FORMAT
     * 解析失败时返回当前时间
     */
    fun getStringToDate(dateString: String, pattern: String): Long {
        // On a ParseException the result is the current time in milliseconds, because date keeps
        // its Date() value.
        val dateFormat = SimpleDateFormat(pattern)
        var date = Date()
        try {
            date = dateFormat.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date.time
    }

    /**
     * time is in seconds. "2015-10-01 21:45" becomes "2015-10-01日 21:45", splits on "-" into 2015,
     * 10 and "01日 21:45", and yields "2015年10月01日 21:45".
     */
    fun parseTime(time: Long): String {
        val temp = parseEndTime(time * 1000)
        val array: List<String> = temp.replace(" ", "日 ").split("-")

        return array[0] + "年" + array[1] + "月" + array[2]
    }

    /**
     * 将分钟转化为 时:分
     * {@param m } 要转化的分钟数
     */
    fun tranToTime(m: Int): String {
        // Hours are not capped at 24: 125 gives "02:05" and 1500 gives "25:00".
        val hour = m / 60
        val min = m % 60
        return if (hour < 10) {
            if (min < 10) {
                "0$hour:0$min"
            } else {
                "0$hour:$min"
            }

        } else {
            if (min < 10) {
                "$hour:0$min"
            } else {
                "$hour:$min"
            }
        }
    }

    /**
     * 将媒体时间转化为 时:分：秒
     * {@param ms } 要转化的媒体时间
     */
    fun tranTime(ms: Int): String {
        // 3725000 ms gives 3725 s, second 5, minute (3720 / 60) % 60 = 2 and hour 1, so the result
        // is "01:02:05".
        val seconds = ms / 1000
        val second = seconds % 60
        val mimit = (seconds - second) / 60 % 60
        val hour = seconds / 3600

        var s = if (second < 10) "0$second" else "" + second
        val min = if (mimit < 10) "0$mimit" else "" + mimit
        val h = if (hour < 10) "0$hour" else "" + hour

        return "$h:$min:$s"
    }

    /**
     * 将媒体时间转化为 分：秒
     * {@param ms } 要转化的媒体时间
     */
    fun tranTime2(ms: Int): String {
        // Minutes wrap at 60 and hours are dropped, so 3725000 gives "02:05".
        val seconds = ms / 1000
        val second = seconds % 60
        val mimit = (seconds - second) / 60 % 60

        var s = if (second < 10) "0$second" else "" + second
        val min = if (mimit < 10) "0$mimit" else "" + mimit

        return "$min:$s"
    }

    /**
     * 将媒体时间转化为 时:分
     * {@param ms } 要转化的媒体时间
     */
    fun tranTime3(ms: Int): String {
        // Seconds are dropped, so 3725000 gives "01:02".
        val seconds = ms / 1000
        val second = seconds % 60
        val mimit = (seconds - second) / 60 % 60
        val hour = seconds / 3600

        val min = if (mimit < 10) "0$mimit" else "" + mimit
        val h = if (hour < 10) "0$hour" else "" + hour

        return "$h:$min"
    }

    fun tranTime3ForMinute(minute: Int): String {
        // The product is an Int, so more than 35791 minutes overflows.
        return tranTime3(minute * 60 * 1000)
    }

    fun getTimes(ms: Long): List<String> {
        val lists = mutableListOf<String>()

        // 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second, returned as ["1","1","1","1"].
        var seconds = ms / 1000
        val day = seconds / (24 * 3600) // 天
        seconds %= 24 * 3600
        val hour = seconds / 3600 // 小时
        seconds %= 3600
        val minute = seconds / 60 //分钟
        seconds %= 60

        lists.add("$day")
        lists.add("$hour")
        lists.add("$minute")
        lists.add("$seconds")

        return lists
    }

    /**
     * 将字符串转为日期
     */

    fun defToDate(time: String?, format: String): Date? {
        // The local format shadows the pattern parameter once the SimpleDateFormat is built; null,
        // empty or unparseable input gives null.
        return if (TextUtils.isEmpty(time)) {
            null
        } else {
            val format = SimpleDateFormat(format, Locale.getDefault())
            try {
                format.parse(time)
            } catch (e: ParseException) {
                null
            }
        }
    }

    /**
     * 根据时间戳计算出 日 时 分
     */
    @JvmStatic
    fun getTimeArr(ms: Long): IntArray {
        // Seconds are narrowed to Int before splitting, and only day, hour and minute are
        // returned, so 90061000 gives [1,1,1].
        var seconds = (ms / 1000).toInt()
        val day = seconds / (24 * 3600) // 天
        seconds %= 24 * 3600
        val hour = seconds / 3600 // 小时
        seconds %= 3600
        val minute = seconds / 60 //分钟
        seconds %= 60

        return intArrayOf(day, hour, minute)
    }

    /**
     * 取得当前的星期一的日期
     */
    fun getThisWeekMonday(): Date {
        val cal = Calendar.getInstance()
        cal.time = getToday()

        // Sunday is stepped back to Saturday, so it belongs to the Monday-based week that ends on
        // it.
        if (Calendar.SUNDAY == cal[Calendar.DAY_OF_WEEK]) {
            cal.add(Calendar.DATE, -1)
        }

        // 设置周一
        cal.firstDayOfWeek = Calendar.MONDAY
        val day = cal[Calendar.DAY_OF_WEEK]
        // MONDAY is 2, so Wednesday (4) gives an offset of -2; a Sunday, already moved to Saturday
        // (7), gives -5.
        val offSet = cal.firstDayOfWeek - day
        cal.add(Calendar.DAY_OF_MONTH, offSet)

        return cal.time
    }

    /**
     * 取得下周一的日期
     */
    fun getNextWeekMonday(): Date {
        val cal = Calendar.getInstance()
        cal.time = getThisWeekMonday()
        // Seven days after this week's Monday at midnight.
        cal.add(Calendar.DAY_OF_MONTH, 7)
        return cal.time
    }

    /**
     * 取得当前的日期
     */
    fun getToday(): Date {
        // Formatting and then parsing with yyyy-MM-dd drops the time of day, which leaves local
        // midnight. If parsing fails, the current moment is returned with its time kept.
        val today = Date()
        val format = SimpleDateFormat(DEFAULT_FORMAT, Locale.getDefault())

        val date = format.format(today)

        return try {
            format.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            today
        }

    }

    /**
     * 取得明天日期
     */
    fun getTomorrow(): Date {
        val cal = Calendar.getInstance()
        cal.time = getToday()
        cal.add(Calendar.DAY_OF_MONTH, 1)
        return cal.time
    }

    /**
     * 获得本月第一天
     */
    fun getThisMonthFirstDay(): Date {
        val cal = Calendar.getInstance()
        cal.time = getToday()
        val date = cal.get(Calendar.DAY_OF_MONTH)
        // Day 15 adds -14, which lands on day 1 at midnight.
        if (1 != date)
            cal.add(Calendar.DAY_OF_MONTH, -date + 1)
        return cal.time
    }

    /**
     * 获得下月第一天
     */
    fun getNextMonthFirstDay(): Date {
        val cal = Calendar.getInstance()
        cal.time = getThisMonthFirstDay()
        // The current month's length, e.g. 31 for October, moves day 1 to the first of the next
        // month.
        val dayNum = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        cal.add(Calendar.DAY_OF_MONTH, dayNum)
        return cal.time
    }

    /**
     * 取得当日的最后时间点
     */
    fun getTodayLastTime(): Date {
        // One second before tomorrow's midnight, i.e. 23:59:59.000 today; the last 999 ms of the
        // day are not covered. The month and week versions below use the same rule.
        val value = Date(getTomorrow().time - 1000)
        return value
    }

    /**
     * 取得本月最后一天的最后一刻
     */
    fun getThisMonthLastTime(): Date {
        val value = Date(getNextMonthFirstDay().time - 1000)
        return value
    }

    /**
     * 取得本周最后一天的最后一刻
     */
    fun getThisWeekLastTime(): Date {
        val value = Date(getNextWeekMonday().time - 1000)
        return value
    }

    /**
     * 取得今年第一天的零点
     */
    fun startOfYear(): Date {
        val cal = Calendar.getInstance()
        cal.time = getToday()
        // Keeps the midnight from getToday and moves to January 1.
        cal.set(Calendar.DAY_OF_YEAR, 1)
        return cal.time
    }

    /**
     * 取得今年最后一天的最后一刻
     */
    fun endOfYear(): Date {
        val cal = Calendar.getInstance()
        cal.time = startOfYear()
        cal.add(Calendar.YEAR, 1)
        // One second before next January 1, i.e. December 31 23:59:59.
        return Date(cal.time.time - 1000)
    }

}
