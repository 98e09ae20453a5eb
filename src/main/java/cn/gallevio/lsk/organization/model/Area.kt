/*
 * Area model holding a name, a code, a level, an initial and a parent code, with shortcuts for two
 * preset areas.
 */
package cn.gallevio.lsk.organization.model

import com.dorriza.base.model.BaseModel

class Area : BaseModel {
    /**
     * //最高级别的市或省
     */
    var parentCode: String? = null

    var lvl = 0
    var initial = ""
    var name: String? = null
    var code: String? = null

    constructor()

    constructor(id: Long, name: String?) {
        this.id = id
        this.name = name
    }

    constructor(id: Long, name: String?, code: String?) {
        this.id = id
        this.name = name
        this.code = code
    }

    companion object {
        /**
         * Each access builds a new Area, so changes to one result never reach the next read.
         */
        val default: Area
            get() = Area(87, "长春市", "220100")

        val GZ: Area
            get() = Area(234, "广州市", "440100")
    }
}
