/*
 * Holds the display name of one property value.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class PropertyValue extends BaseModel {
    public String name;
//    属性值的   名称
}
