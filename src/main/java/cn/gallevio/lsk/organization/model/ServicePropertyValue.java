/*
 * One selectable service property value with its id and selection state.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class ServicePropertyValue extends BaseModel {
    public String valueName;
    public int valueId;
public boolean isSelect;
}
