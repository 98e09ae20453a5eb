/*
 * Builds the crop step of the process string from offsets, an optional size and an optional
 * gravity anchor.
 */
package com.dorriza.base.ossPicTran

/**
 * 裁剪
 * 按输入参数（不超过原图尺寸）裁剪，然后输出裁剪后的原图或缩/略图；缩/略图尺寸根据超出原图的裁剪尺寸进行设置，因此输出图片尺寸不会超过原图尺寸。
 **/
class Crop constructor(
    val w: Int=0,
    val h: Int=0,
    val x: Int=0,
    val y: Int=0,
    val origin: Origin? = null
):OssMake{
    override fun getParam(): String {
        // h and w are left out when 0, and h comes before w. For example, Crop(w = 100, x = 10, y
        // = 20, origin = center) gives "/crop,x_10,y_20,w_100,g_center".
        return  "/crop,x_${x},y_${y}" + (if(h==0)"" else ",h_$h") + (if (w==0) "" else ",w_${w}") + if(origin !=null)",g_${origin.value}" else ""
    }


}
