package cn.gallevio.lsk.organization.model

import com.dorriza.base.model.BaseModel

/**
 * Role model with a name, a read-only description and a selection flag.
 */
class EmployeeRole : BaseModel() {

    var name: String = ""
    val description: String = ""
    /** 是否属于系统内置角色  */
    var isDefault:Int = 0
        /**
         * The default flag can only be changed inside this class.
         */
        private set
    var isSelect = false
}
