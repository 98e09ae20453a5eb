/*
 * Region record with a name, code and parent code. The companion getters build a fresh Area on
 * every access, so callers may modify the result without touching a shared instance.
 */
package cn.gallevio.lsk.shop.model

import com.dorriza.base.model.BaseModel

class Area : BaseModel {
    var lvl: Int = 0
    var parentCode: String? = null
    var initial: String = ""
    var name: String? = null
    var code: String? = null

    constructor(id: Long, name: String?) {
        this.id = id
        this.name = name
    }

    constructor(id: Long, name: String?, code: String?) {
        this.id = id
        this.name = name
        this.code = code
    }

    constructor() : super() {}

    companion object {
        val GZ: Area
            get() = Area(234, "广州市", "440100")
        val default:Area get() = Area(87, "长春市", "220100")
    }
}
