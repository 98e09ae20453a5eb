package com.dorriza.base.ossPicTran

/**
 * 高斯模糊
 * 参数 范围 缺省值 说明
 * 半径r 大于等于1；小于等于50 无 数值越大，模糊程度越高。
 * 正态分布的标准差s 大于等于1；小于等于50	无	数值越大，模糊程度越高。
 **/
class Blur(val s: Int = 1, val r:Int = 50):OssMake{
    override fun getParam(): String {
       val min = 50
       val max = 1
        // Both values are clamped to 1..50, so r=80 and s=0 give "/blur,r_50,s_1".
        val realR = if (r < max)  max else if (r> min) min else r
        val realS = if (s < max)  max else if (s> min) min else s
        return "/blur,r_$realR,s_$realS"
    }
}
