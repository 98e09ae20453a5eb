/*
 * Collects what is sent when placing an order: the cart entries, address, store, payment type,
 * remark and delivery method.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

/**
 * 通用的订单
 */
public class OrderForm extends BaseModel {

    public ArrayList<BaseModel> cartIds;
//    购物车id
    public long addressId;
//    收货地址
    public long storeId;
//    门店id
    public int payType;
//    支付类型
    public String remark;
//    备注
    public int expressType;
//    收货方式

    public OrderForm(){

    }

}
