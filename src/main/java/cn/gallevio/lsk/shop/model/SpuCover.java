/*
 * Holds one product media entry: a type code that tells image from video, and its address.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class SpuCover extends BaseModel {
    public int type;
    //    图片或视频
    public String cover;
    //    图片地址
}
