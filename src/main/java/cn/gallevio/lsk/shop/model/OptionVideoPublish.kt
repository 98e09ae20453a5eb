/*
 * Model whose constructor arguments are copied into mutable properties. The init block hands id to
 * the BaseModel id field.
 */
package cn.gallevio.lsk.shop.model

import com.dorriza.base.model.BaseModel

class OptionVideoPublish(
    id: Long,
    storeId: Long,
    name: String,
    desc: String,
    type: Int
) : BaseModel() {

    var storeId: Long = storeId
    var name: String = name
    var desc: String = desc
    var type: Int = type

    init {
        this.id = id
    }
}
