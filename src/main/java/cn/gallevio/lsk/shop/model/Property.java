/*
 * Names one product property and lists its values.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class Property extends BaseModel {
    public String name;
    //    属性名
    public ArrayList<PropertyValue> values;
}
