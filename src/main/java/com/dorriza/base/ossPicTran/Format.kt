package com.dorriza.base.ossPicTran

/**	输出图片指定格式
 * 支持缩略图、圆角矩形、内切圆、水印等功能需带参数输出。
 * 输出格式为png的区域会进行压缩处理，因为对部分区域进行透明化会让整张图片变大。如果您使用该功能，因为损失了原图质量，所以原图片质量低于100请勿进行格式转换，否则会引起图片的基因不匹配。
 * 如果原图不存在，使用渐进式jpg图片和过期时间为0的jpg图片，输出图片前空白时间过长。
 *
 *  参数 值范围	缺省值	说明
 *  格式type	jpg png 原图格式	目标图片格式
 **/
class Format(val type: String = "png"): OssMake {
    override fun getParam(): String {

        // The type is not checked. The default gives "/format,png", which OssPicTran appends last.
        return "/format,$type"
    }

}
