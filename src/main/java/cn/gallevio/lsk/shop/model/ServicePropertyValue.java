/*
 * Holds one property value with its id, name and a selection flag.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class ServicePropertyValue extends BaseModel {

    public int valueId;
    public String valueName;
    public boolean isSelect;
}
