package cn.gallevio.lsk.organization.model

import com.dorriza.base.model.BaseModel

/**
 * Filter entry with a name and a selected flag, built either with an id or from a name alone.
 */
class MemberFilterData : BaseModel {

    /**
     * No initializer, so every constructor must assign it.
     */
    var name:String

    var select:Boolean = false

    constructor(id:Long,name:String,select: Boolean){
        this.id = id
        this.name = name
        this.select = select
    }

    /**
     * Leaves id at the BaseModel default and select false.
     */
    constructor(name:String){
        this.name = name
    }

}
