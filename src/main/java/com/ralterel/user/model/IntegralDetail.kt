/*
 * Holds one integral record, with text for its time and its signed amount.
 */
package com.ralterel.user.model

import com.dorriza.base.model.BaseModel
import java.util.Locale

class IntegralDetail: BaseModel() {
    var integral: Int = 0
    @JvmField
    var remark: String? = null

    var type: Int = 0

    var port = 0

    var sourceType = 0

    var sourceUuid: String? = null

    var userId = 0L

    var statementNum: String? = null

    val timeStr: String get() = getCreateTimeStr("yyyy-MM-dd HH:mm:ss")

    /**
     * A port of -1 gives a minus sign and any other port gives a plus sign: integral 50 shows as
     * "-50" or "+50".
     */
    val integralStr: String
        get() = String.format(Locale.getDefault(), "%s%d", if (port == -1) "-" else "+", integral)
}
