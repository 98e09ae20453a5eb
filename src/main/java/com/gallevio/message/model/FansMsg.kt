/*
 * A follower notification: the string time is parsed and reformatted for display, and the numeric
 * follow status reduces to a flag.
 */
package com.gallevio.message.model

import com.dorriza.base.utils.format
import com.dorriza.base.utils.stringToDate

data class FansMsg(
    var avatar: String,
    var nickname: String,
    var id: Long,
    var createTime: String,
    var followStatus: Int
) {

    fun getCreateTimeStr(): String {
        var time = stringToDate(createTime)
        // Falls back to "--" when parsing or formatting gives null.
        return if (null != time) time.format("yyyy-MM-dd HH:mm:ss") ?: "--" else "--"
    }

    fun isFollow(): Boolean {
        return when (followStatus) {
            // Only status 1 or 3 counts as followed; 0, 2 or any other value gives false.
            1, 3 -> true
            else -> false
        }
    }
}
