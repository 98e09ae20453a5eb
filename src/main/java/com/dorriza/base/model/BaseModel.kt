/*
 * Serializable base with a numeric id and a raw createTime string; getCreateTime parses that
 * string into a Date, picking a pattern from its shape, and getCreateTimeStr reformats the result.
 * Equality and hash depend on id alone.
 */
package com.dorriza.base.model

import com.dorriza.base.utils.DateUtil
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class BaseModel : Serializable {

    var id: Long = 0

    @JvmField
    var createTime: String? = null

    fun getCreateTime(): Date? {

        val `val` = createTime ?: return null
        // ISO form with 'T' and a zone ('+', '-' offset or 'Z'). A '.' selects the millisecond pattern, e.g.
        // "2018-10-15T12:00:00.000+0800".
        val iso = if (`val`.contains("T") && `val`.endsWith("Z")) `val`.dropLast(1) + "+0000" else `val`
        // A trailing minus offset is matched by regex because '-' also appears in the date part,
        // as in "2018-10-15T12:00:00-08:00".
        if (iso.contains("T") && (iso.contains("+") || Regex("-\\d{2}:?\\d{2}$").containsMatchIn(iso))) {
            if (iso.contains(".")) {
                //有毫秒
                try {
                    // A failed parse is printed and falls through to the final return null, not to
                    // DateUtil.
                    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault()).parse(iso)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

            } else {
                //无毫秒
                try {
                    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).parse(iso)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

            }
            return null
        } else {
            // Strings without 'T' plus an offset, such as "2018-10-15 12:00:00", go to DateUtil
            // with the space-separated pattern.
            return DateUtil.defToDate(`val`, "yyyy-MM-dd HH:mm:ss")
        }
    }

    /**
     * 返回创建时间 2018-10-15 12:00:00
     */
    fun getCreateTimeStr(format: String = "yyyy-MM-dd HH:mm:ss"): String {
        val createTime = getCreateTime()
        return if (createTime != null) {
            // A null date yields "---" instead of throwing.
            SimpleDateFormat(format, Locale.getDefault()).format(createTime)
        } else "---"
    }


    override fun equals(obj: Any?): Boolean {
        return if (obj is BaseModel) {
            // Models of any two subclasses with equal id compare equal, for example a Gradient
            // with id 5 and a MainTab with id 5.
            obj.id == this.id
        } else super.equals(obj)
    }

    override fun hashCode(): Int {
        // Truncates the Long id, so ids that differ only above 32 bits share a hash.
        return id.toInt()
    }
}
