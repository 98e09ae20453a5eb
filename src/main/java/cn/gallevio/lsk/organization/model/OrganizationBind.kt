/*
 * Describes a bound user and builds a bind-time label from the base model's creation time.
 */
package cn.gallevio.lsk.organization.model

import com.dorriza.base.model.BaseModel

class OrganizationBind : BaseModel() {
    var userId = 0L

    val avatar = ""

    val contactPhone = ""

    val name = ""

    fun getBindTime(): String =
        String.format("绑定时间：%s", getCreateTimeStr("yyyy-MM-dd"))
}
