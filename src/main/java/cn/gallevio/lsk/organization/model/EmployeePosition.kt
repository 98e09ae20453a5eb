package cn.gallevio.lsk.organization.model

import com.dorriza.base.model.BaseModel

/**
 * Model carrying only a position name, apart from inherited fields.
 */
class EmployeePosition:BaseModel() {

    var positionName:String?=null
}
