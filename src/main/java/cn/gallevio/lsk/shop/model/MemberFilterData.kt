/*
 * Selectable filter option made of a name and a select flag. The name-only constructor leaves id
 * unset and select false.
 */
package cn.gallevio.lsk.shop.model

import com.dorriza.base.model.BaseModel

class MemberFilterData : BaseModel {


    var name: String = ""
    var select: Boolean = false

    constructor(id: Long, name: String, select: Boolean) {
        this.id = id
        this.name = name
        this.select = select
    }

    constructor(name: String) {
        this.name = name
    }
}
