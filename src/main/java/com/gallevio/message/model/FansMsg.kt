package com.gallevio.message.model

import com.dorriza.base.utils.f
import com.dorriza.base.utils.u

data class FansMsg(
    var avatar: String,
    var nickname: String,
    var id: Long,
    var createTime: String,
    var followStatus: Int
) {

    fun getCreateTimeStr(): String {
        var time = u(createTime)
        return if (null != time) f(time, "yyyy-MM-dd HH:mm:ss") ?: "--" else "--"
    }

    /**
     * Only statuses 1 and 3 count as following; every other value returns false.
     */
    fun isFollow(): Boolean {
        return when (followStatus) {
            1, 3 -> true
            else -> false
        }
    }
}
