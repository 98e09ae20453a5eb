/*
 * One image step that renders its own process-string segment; mark wraps a raw string that is
 * returned unchanged.
 */
package com.dorriza.base.ossPicTran

/**
 * 图片处理
 **/
interface OssMake {
    fun getParam():String
    companion object{
        @JvmStatic
        fun mark(value:String): OssMake {
            return object : OssMake {
                override fun getParam(): String {
                    return value
                }

            }
        }
    }

}
