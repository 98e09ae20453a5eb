package com.dorriza.base.ossPicTran

/**
 * 按照指定角度进行图片的顺时针旋转。
 * 参数	范围	缺省值	说明
 * 角度r	0-360	0	图片顺时针旋转角度；当r超过360时，r%360后的角度值生效；当r为360倍数时，该值不生效。
 */
class Rotate(val rotate: Int = 0):OssMake {
    override fun getParam(): String {
        // The angle is sent unchecked. For example, Rotate(90) gives "/rotate,90".
        return "/rotate,$rotate"
    }

}
