/*
 * Formats and parses dates with SimpleDateFormat, extracts single calendar fields as strings, and
 * computes ages and differences between dates. Each call builds a fresh formatter, so no formatter
 * is shared between threads.
 */
package com.dorriza.base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.format(format: String = "yyyy-MM-dd HH:mm:ss", locale: Locale = Locale.getDefault()): String {
    val format1 = SimpleDateFormat(format, locale)
    return format1.format(this)
}

fun Date.dateFormat(locale: Locale = Locale.getDefault()): String {
    return SimpleDateFormat("yyyy-MM-dd", locale).format(this)
}

fun Date.timeFormat(locale: Locale = Locale.getDefault()): String {
    return SimpleDateFormat("HH:mm:ss", locale).format(this)
}

fun formatTime(
    format: String = "yyyy-MM-dd HH:mm:ss", timestamp: Long, locale: Locale = Locale.getDefault()
): String {
    val format1 = SimpleDateFormat(format, locale)
    return format1.format(Date(timestamp))
}

/**
 * DateFormat.parse throws ParseException on text it cannot read, so failures surface as that
 * exception rather than as 0L.
 */
fun stringToTimestamp(time: String, format: String = "yyyy-MM-dd HH:mm:ss"): Long = SimpleDateFormat(
    format, Locale.getDefault()
).parse(time)?.time ?: 0L

fun stringToDate(time: String, format: String = "yyyy-MM-dd HH:mm:ss"): Date = Date(SimpleDateFormat(
    format, Locale.getDefault()
).parse(time)?.time ?: 0L)

val Date.week: String
    get() {
        // EE gives the short weekday name in the default locale, such as "Mon" in English.
        return SimpleDateFormat("EE", Locale.getDefault()).format(this)
    }

val Date.year: String
    get() {
        return SimpleDateFormat("yyyy", Locale.getDefault()).format(this)
    }

val Date.month: String
    get() {
        return SimpleDateFormat("MM", Locale.getDefault()).format(this)
    }

val Date.day: String
    get() {
        return SimpleDateFormat("dd", Locale.getDefault()).format(this)
    }

val Date.hour: String
    get() {
        // hh is the 12-hour clock, so 15:40 gives "03" with no AM/PM marker.
        return SimpleDateFormat("hh", Locale.getDefault()).format(this)
    }

val Date.minute: String
    get() {
        return SimpleDateFormat("mm", Locale.getDefault()).format(this)
    }

val Date.second: String
    get() {
        return SimpleDateFormat("ss", Locale.getDefault()).format(this)
    }

/**
 * Counts full years, so a birthday that has not come yet this year is not counted.
 */
val Date.age: Int
    get() {
        val birth = Calendar.getInstance()
        val now = Calendar.getInstance()
        birth.time = this
        var years = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        // For example, a birth month of 6 checked in month 5 drops a year difference of 24 to 23.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
            (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) &&
                now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))
        ) years--
        return years
    }

/**
 * Counts calendar days between the two dates, so Dec 31 to Jan 1 gives 1.
 */
fun Date.day(date: Date): Int {
    val startDate = Calendar.getInstance()
    val endDate = Calendar.getInstance()
    startDate.time = this
    endDate.time = date
    for (c in arrayOf(startDate, endDate)) {
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
    }
    // Rounding both midnights means a daylight-saving day of 23 or 25 hours still counts as one
    // day; the result is negative when date is earlier.
    return Math.round((endDate.timeInMillis - startDate.timeInMillis) / 86_400_000.0).toInt()
}

fun Date.gap(date: Date, type: Int = Calendar.YEAR): Int {
    val startDate = Calendar.getInstance()
    val endDate = Calendar.getInstance()
    startDate.time = this
    endDate.time = date
    // Only the chosen field is compared, so with YEAR a one-day span across New Year gives 1, and
    // with MONTH, December to January gives -11.
    return endDate.get(type) - startDate.get(type)
}

/**
 * Milliseconds from this to date, positive when date is later.
 */
fun Date.to(date: Date): Long = date.time - this.time
