package cn.gallevio.lsk.organization.model

import com.dorriza.base.model.BaseModel

class OptionVideoPublish(

    id:Long,
    var storeId:Long,
    //标题
    var name:String,
    //描述
    var desc:String,

    var type:Int //0.表示技师 item 1 所有技师

) :BaseModel(){

    /**
     * The Long id is kept as its string form in BaseModel.id.
     */
    init {
        this.id = id.toString()
    }
}
