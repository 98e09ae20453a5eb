/*
 * Pairs a store service with the property groups that can be chosen for it.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.util.List;

/**
 * 服务详情
 */
public class StoreServiceDetails extends BaseModel {

    public StoreService service;
//    详情
    public List<ServiceProperty> property;
//    属性列表
}
