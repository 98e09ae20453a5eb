/*
 * Holds one booking record and derives display text from it. Prices kept in hundredths become ¥
 * strings. bookStatus codes 0 to 3 and the time elapsed since bookTime pick the status and overdue
 * labels. Several derived members read bookTime with !!, so they throw if it was never set.
 */
package cn.gallevio.lsk.shop.model

import com.dorriza.base.model.BaseModel
import com.dorriza.base.utils.DateUtil
import java.util.Date
import java.util.Locale

class Book : BaseModel() {

    var address: String? = null
    /**
     * A null score formats as the text null followed by the suffix, because %s prints null.
     */
    fun getScoreStr() = String.format(Locale.getDefault(), "%s分", score)
    /**
     * price is in hundredths: 12345 becomes 123.45 after the float division and prints with two
     * decimals.
     */
    fun getPriceStr() = String.format(Locale.getDefault(), "¥%.2f", price * 1f / 100)
    var score: String? = null
    var employeeName: String? = null
    var price: Int = 0
    var avatar: String? = null
    var employeeAvatar: String? = null
    var refuseReason: String? = null
    var userId: Long = 0
    var memberId: Long = 0
    var isInitiator: Int = 0
    var wechat: String? = null
    var nickname: String? = null
    var employeeId: Long = 0
    /**
     * Formats the date in the given pattern and appends a label only for status 1 or 2. Status 0
     * and 3 add nothing here, unlike statusStr.
     */
    val bookStatusStr: String
        get() {
            var status = ""
            if (bookStatus == 1) {
                status = "已取消"
            } else if (bookStatus == 2) {
                status = "已完成"
            }
            return DateUtil.getTimeForDate(bookTime, "MM月dd日 EE HH:mm ") + status
        }

    /**
     * True only when the flag is set and bookStatus is 3.
     */
    fun isShow(type: Boolean): Boolean {
        if (type && bookStatus == 3) {
            return true
        }
        return false
    }

    val statusStr: String
        get() {
            var status = ""
            if (bookStatus == 1) {
                status = "已取消"
            } else if (bookStatus == 2) {
                status = "已完成"
            } else if (bookStatus == 3) {
                status = "待确认"
            }
            return status
        }

    fun isTimeOut(): Boolean {
        // Overdue means status 0 and more than 60,000 ms past bookTime. A status-0 booking 61
        // seconds old returns true.
        if (bookStatus == 0 && Date().time - bookTime!!.time > 1000 * 60) {
            return true
        }
        return false
    }

    /**
     * Same 60-second test as isTimeOut, but bookStatus is ignored.
     */
    fun unTimeOut(): Boolean = Date().time - bookTime!!.time > 1000 * 60

    fun canBook(): Boolean = bookStatus == 0

    // Overdue text for the time passed since bookTime; empty while bookTime is still ahead
    fun getTimeOutStr(type: Int): String {
        val diff = Date().time - bookTime!!.time
        if (diff < 0L) {
            return ""
        }
        // times is read as days, hours and minutes at indices 0, 1 and 2, matching the suffixes
        // appended below.
        val times = DateUtil.getTimes(diff)
        val days = java.lang.Long.valueOf(times[0])
        val prefix = if (type == 1) "过" else "时"
        // A non-zero day count wins. With type 1, 3 days 5 hours gives 超过3天 and drops the hours.
        return if (days != 0L) {
            String.format("超%s%s天", prefix, times[0])
        } else {
            val builder = StringBuilder()
            // Zero parts are skipped. With type 0, 0 days 2 hours 0 minutes gives 超时2小时, and when
            // all parts are zero only the prefix remains.
            for (i in times.indices) {
                val aLong = java.lang.Long.valueOf(times[i])
                if (aLong != 0L) {
                    if (i == 1) {
                        builder.append(aLong)
                        builder.append("小时")
                    }
                    if (i == 2) {
                        builder.append(aLong)
                        builder.append("分钟")
                    }
                }
            }
            String.format("超%s%s", prefix, builder.toString())
        }
    }

    var bookTime: Date? = null
    val bookStatusAndTimeOut: String
        get() {
            // Always uses type 0, so the overdue part takes the 时 prefix, and it is appended
            // whatever bookStatus is.
            var timeOut: String = getTimeOutStr(0)
            return DateUtil.getTimeForDate(bookTime, "MM月dd日 EE HH:mm ") + timeOut
        }

    var bookStatus: Int = 0
    var employeePhone: String? = null
    var gradeName: String? = null
    var customerWx: String? = null
    var lat: Double = 0.0
    var storeName: String? = null
    var storePhone: String? = null
    var lng: Double = 0.0
    var title: String? = null
    var cover: String? = null
    var remark: String? = null
    var skuId: Long = 0
    var storeId: Long = 0
    var name: String? = null
    var phone: String? = null
    var propertyValues: String? = null
    var propertyValueIds: String? = null
    var spuId: Long = 0
}
