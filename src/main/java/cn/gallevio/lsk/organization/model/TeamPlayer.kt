/*
 * Holds one team member's data and derives two values: the time as a yyyy-MM-dd string and the
 * comma-separated roles as integer ids.
 */
package cn.gallevio.lsk.organization.model

import android.text.TextUtils
import com.dorriza.base.model.BaseModel
import com.dorriza.base.utils.DateUtil
import java.util.Date

class TeamPlayer : BaseModel() {
    var avatar: String? = null
    var level: Int = 0
    var nickname: String? = null
    var roles: String? = null
    var time: Date? = null
    var userId: Int = 0

    val createTimeStr: String
        get() = DateUtil.getTimeForDate(time, "yyyy-MM-dd")

    val roleIds: List<Int>
        get() {
            if (TextUtils.isEmpty(roles)) return arrayListOf()
            // "1,3" gives [1, 3]; a blank or non-numeric piece makes toInt throw
            // NumberFormatException.
            return roles!!.split(",".toRegex()).toTypedArray().asSequence().map { it.toInt() }.toList()
        }
}
