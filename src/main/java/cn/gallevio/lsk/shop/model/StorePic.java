/*
 * Holds the address of one store picture.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class StorePic extends BaseModel {
    public String picUrl;
}
