/*
 * Turns server date strings into Date. Values with 'T' and an offset are parsed with or without
 * milliseconds, and all other values go to DateUtil. convertViaJson copies an object into another
 * type through a Gson round trip.
 */
package cn.gallevio.lsk.organization.utils

import com.dorriza.base.utils.DateUtil
import com.dorriza.base.utils.gson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun parseDate(value: String?): Date? {
    if (value == null) {
        return null
    }

    // Only values with 'T' and a zone ('+', '-' offset or 'Z') use these patterns, e.g. 2020-01-02T03:04:05.678+0800.
    val iso = if (value.contains("T") && value.endsWith("Z")) value.dropLast(1) + "+0000" else value
    // The anchored regex catches a negative offset such as -08:00 or -0800. A plain '-' test would
    // also match the date's hyphens.
    if (iso.contains("T") && (iso.contains("+") || Regex("-\\d{2}:?\\d{2}$").containsMatchIn(iso))) {
        if (iso.contains(".")) {
            var dateOut: Date? = null

            try {
                dateOut = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                    Locale.getDefault()
                ).parse(iso)
            } catch (e: ParseException) {
                // On a parse failure the result stays null after the trace is printed.
                e.printStackTrace()
            }

            return dateOut
        } else {
            var dateOut: Date? = null

            try {
                dateOut = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).parse(iso)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return dateOut
        }

    } else {
        return DateUtil.toDate(value, "yyyy-MM-dd HH:mm:ss")
    }
}

 /**
  * reified is needed for T::class.java. Generic arguments of T are not kept.
  */
 inline fun <reified T> convertViaJson(source: Any): T {
    return gson.fromJson(gson.toJson(source), T::class.java)
}
