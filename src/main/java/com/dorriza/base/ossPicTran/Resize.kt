/*
 * Builds the resize step from a mode, optional sizes, a limit, a fill color and a percent. Each
 * part is added only when it is set.
 */
package com.dorriza.base.ossPicTran

/**
 * description:阿里OSS缩放
 * 参数为可选，按指定模式进行图片缩放；如果只指定其中一项时，则按指定项等比缩放。
 */
class Resize(
    var model:Model = Lfit(),
    var width:Int? =null ,
    var height:Int? = null,
    var long: Int? = null,
    var short: Int? =null,
    limit:Int = 1,
    color:String = "FFFFFF",
    percent:Int=0
) : OssMake {
    //是否调整大小 limit为 1 不会放大图片
    private val limitStr= ",limit_$limit"
    //填充色 默认白色  仅当model为Pad时生效
    val c = if(model is Pad) ",color_$color" else ""
    //百分比
    private val p =if (percent==0) "" else ",p_" + if(percent<1) 1 else if(percent>1000)  1000 else percent

    private fun getRealSize(defSize:Int):Int{
        return if (1 > defSize || 4095 < defSize) if (defSize < 0)  1 else 4069 else defSize
    }

    /**
     * The "c", "p" and "limit" parts are fixed at construction. So the color stays tied to whether
     * the model was Pad back then, even if the model changes later.
     */
    override fun getParam(): String {
        //宽
        val rw = if(width == null) "" else ",w_" + width
        //高
        val rh = if (height==null) "" else  ",h_$height";
        //判断是否等比拉伸 rw,rh 不为空时 等比拉伸
        if(rw.isNotEmpty() && rh.isNotEmpty()){
            // Giving both width and height switches the model to Fill. This replaces the var model
            // for good, so later calls keep Fill.
            model = Fill()
        }
        //长
        val rl = if (long==null) "" else ",l_$long"
        //短
        val rs = if (this.short==null) "" else  ",s_$short"
        // For example, Resize(width = 100, height = 50) gives "/resize,m_fill,w_100,h_50,limit_1".
        // A percent of 2000 would add ",p_1000".
        return "/resize${model.getModel()}$rw$rh$rl$rs$c$p$limitStr"
    }

}
