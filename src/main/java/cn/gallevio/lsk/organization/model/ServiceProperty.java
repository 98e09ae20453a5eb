/*
 * Groups a service's selectable property values under one group name.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

import java.util.List;

public class ServiceProperty extends BaseModel {
    public String groupName;
 public List<ServicePropertyValue> propertyItem;
}
