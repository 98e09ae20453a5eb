/*
 * Single shared builder that joins the URL, the "?x-oss-process=" separator, the style and every
 * appended step. All callers share param and format, and toString clears both after building.
 */
package com.dorriza.base.ossPicTran

/**
 * 阿里OSS图片操作
 **/
object OssPicTran {

    internal lateinit var sourceUrl: String
    internal lateinit var style: String

    private const val separator="?x-oss-process="
    var format: Format? = null

    var param = ""

    fun make(make: OssMake): OssPicTran {
        // Circle and Corners force PNG output unless a Format was already set.
        if ((make is Circle || make is Corners) && format==null){
            format = Format()
        }
        param += make.getParam()
        return OssPicTran
    }

    fun makeMore(vararg makes: OssMake):OssPicTran{
        return makeMore(makes.toList())
    }

    fun makeMore(makes: List<OssMake>):OssPicTran{
        makes.forEach{
            make(it)
        }
        return OssPicTran
    }


    override fun toString():String{
       // For example, ossTran("u").make(Circle(100)) gives
       // "u?x-oss-process=image/circle,r_100/format,png". Format always comes last.
       return "$sourceUrl$separator$style$param${format?.getParam()?:""}".also {
           param = ""
           format = null
       }

    }

}
