package com.dorriza.base.ossPicTran

/**
 *对原图进行圆角处理，输出圆角PNG图片。该功能仅支持HTTP GET请求，最大输出分辨率为4096 x 2048或2048 x 4096，请注意图片的长宽比。
 * 注意：请注意安全风险，输出圆角PNG的处理方式资源消耗较大，过度使用容易发生安全风险。
 * 参数	范围	缺省值	说明
 * 圆弧半径r	大于1，小于等于4096	50	圆弧半径大小
 */
class Corners(val radius: Int = 1): OssMake {
    override fun getParam(): String {
        val min = 1
        val max = 4096
        // The radius is clamped to 1..4096, so 5000 gives "/rounded-corners,r_4096" and 0 gives
        // "r_1".
        val realR = if (radius < min)  min else if (radius> max) max else radius
        return "/rounded-corners,r_$realR"
    }

}
