package cn.gallevio.lsk.organization.model

import com.dorriza.base.model.BaseModel

/**
 * The constructor's id is a plain parameter, not a property; the init block copies it into the
 * inherited id.
 */
class OptionVideoPublish(

    id:Long,
    var storeId:Long,
    //标题
    var name:String,
    //描述
    var desc:String,

    var type:Int //0.表示技师 item 1 所有技师

) :BaseModel(){

    init {
        this.id = id
    }
}
