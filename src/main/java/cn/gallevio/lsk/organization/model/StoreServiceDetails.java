/*
 * Pairs a store service with its grouped selectable properties.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

import java.util.List;

public class StoreServiceDetails extends BaseModel {
    public StoreService service;
    public List<ServiceProperty> property;
}
