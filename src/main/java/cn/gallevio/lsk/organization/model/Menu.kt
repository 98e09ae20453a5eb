package cn.gallevio.lsk.organization.model

import com.dorriza.base.model.BaseModel

/**
 * Menu item model; every field has a non-null default of an empty string or zero, so unset values
 * never read as null.
 */
class Menu:BaseModel() {


    var name:String = ""

    var cover:String = ""

    var sortIndex:Int = 0

    var status:Int = 0

    var appJumpType:String = ""

    var menuType:Int = 0

    var appParameter:String = ""

    var params:String = ""

    var cmsUrl:String = ""

    /**
     * 所属商户类型
     */
    var organizationType:Int = 0
}
