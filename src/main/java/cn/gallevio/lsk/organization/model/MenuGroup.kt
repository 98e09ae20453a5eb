package cn.gallevio.lsk.organization.model

import cn.gallevio.lsk.organization.modelPO.OrganGroupData

/**
 * Named group that holds its own list of OrganGroupData and a list of Menu items, both starting
 * empty and mutable.
 */
class MenuGroup {


    var name:String = ""

    var actionType:Int = 0

    var type:String = "0"

    var sortIndex:Int = 0

    var data:MutableList<OrganGroupData> = mutableListOf()

    var menu:MutableList<Menu> = mutableListOf()
}
