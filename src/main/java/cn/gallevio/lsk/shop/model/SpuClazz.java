/*
 * Names a product category and its icon.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class SpuClazz extends BaseModel {
    public String name;
    public String icon;
}
