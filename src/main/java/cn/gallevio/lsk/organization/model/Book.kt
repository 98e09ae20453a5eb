/*
 * Booking model whose derived getters turn the status code, booking time, price and score into
 * display text and state checks. Every time-based member dereferences bookTime with !!, so it
 * throws if bookTime is null.
 */
package cn.gallevio.lsk.organization.model

import com.dorriza.base.model.BaseModel
import com.dorriza.base.utils.DateUtil

import java.util.Date
import java.util.Locale

class Book : BaseModel() {

    var cover: String? = null
    var name: String? = null
    var propertyValueIds: String? = null

    var title: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var gradeName: String? = null
    var storeName: String? = null
    var refuseReason: String? = null
    var customerWx: String? = null
    var address: String? = null

    /**
     * 1：取消  2：完成   3：待确认
     */
    var bookStatus = 0
    var skuId: Long = 0
    var memberId: Long = 0
    var userId: Long = 0
    var bookTime: Date? = null

    var score: String? = null
    var spuId: Long = 0
    var wechat: String? = null
    var remark: String? = null
    var phone: String? = null
    var lat = 0.0
    var lng = 0.0
    var storeId: Long = 0
    var storePhone: String? = null
    var price = 0
    var propertyValues: String? = null
    var isInitiator = 0

    var employeeId: Long = 0
    var employeeName: String? = null
    var employeeAvatar: String? = null
    var employeePhone: String? = null

    val bookStatusStr: String
        get() {
            var status = ""
            if (bookStatus == 1) {
                status = "已取消"
            } else if (bookStatus == 2) {
                status = "已完成"
            }
            // Only statuses 1 and 2 get a suffix; status 3 and others show just the formatted
            // time.
            return StringBuilder(DateUtil.getTimeForDate(bookTime, "MM月dd日 EE HH:mm ")).append(status).toString()
        }

    val statusStr: String
        get() = when (bookStatus) {
            1 -> "已取消"
            2 -> "已完成"
            3 -> "待确认"
            else -> ""
        }

    val bookStatusAndTimeOut: String
        get() = DateUtil.getTimeForDate(bookTime, "MM月dd日 EE HH:mm ") + getTimeOutStr(0)

    fun isTimeOut(): Boolean {
        // True only for status 0 and when more than 60 000 ms have passed since bookTime.
        return bookStatus == 0 && Date().time - bookTime!!.time > 60 * 1000
    }

    val priceStr: String
        get() = String.format(Locale.getDefault(), "¥%.2f", 1.0f * price / 100)

    val scoreStr: String
        get() = String.format(Locale.getDefault(), "%s分", score)

    /**
     * @param type 0 表示 辅助自定义显示使用  1 表示是 刻度
     */
    fun getTimeOutStr(type: Int): String {
        // A bookTime in the future makes diff negative, so the result is empty.
        val diff = Date().time - bookTime!!.time
        if (diff < 0) {
            return ""
        }
        val str = DateUtil.getTimes(diff)
        val day = str[0].toLong()
        // A non-zero first element returns early, so smaller units are never shown when it is set.
        if (day != 0L) {

            return String.format(
                "超%s%s天",
                if (type == 1) "过" else "时",
                str[0]
            )
        }
        val sb = StringBuilder()
        for (i in str.indices) {
            val item = str[i].toLong()
            // Zero elements are skipped, so ["0","2","0"] with type 0 gives 超时2小时, and all zeros
            // give 超时 with no number.
            if (item != 0L) {
                if (i == 1) {
                    sb.append(item)
                    sb.append("小时")
                }
                if (i == 2) {
                    sb.append(item)
                    sb.append("分钟")
                }
            }
        }
        return String.format(
            "超%s%s",
            if (type == 1) "过" else "时",
            sb.toString()
        )
    }

    fun isShow(isSee: Boolean): Boolean {
        // Both must hold: isSee true and status 3.
        return isSee && bookStatus == 3
    }

    fun canBook(): Boolean {
        return bookStatus == 0
    }

    fun unTimeOut(): Boolean {
        // Same elapsed-time test as isTimeOut but without the status check.
        return Date().time - bookTime!!.time > 60 * 1000
    }
}
