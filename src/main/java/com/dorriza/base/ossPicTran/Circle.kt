package com.dorriza.base.ossPicTran

/**
 * 内切圆缩放
 * 原图等比缩放，从原图内切圆裁剪，输出圆角PNG图片。
 * 注意：请注意安全风险，输出圆角PNG的处理方式资源消耗较大，过度使用容易发生安全风险。
 * 参数	范围	缺省值	说明
 * 半径r	大于0，小于等于4096	无	图片半径大小
 **/
class Circle(val radius: Int = 4096) : OssMake {
    /**
     * The radius is sent unchecked, so the default gives "/circle,r_4096".
     */
    override fun getParam(): String {
        return "/circle,r_$radius"
    }

}
