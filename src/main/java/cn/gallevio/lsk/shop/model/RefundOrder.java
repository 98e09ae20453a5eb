/*
 * Describes a refund with its number, status code, amount, returned items, express information and
 * store.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class RefundOrder extends BaseModel {

    public String refundNumber;
    public int refundStatus;
//    退款状态
    public int refundPrice;
    public ArrayList<Sku> skus;
//    退货商品列表
    public Address address;
//    快递信息
    public Store store;
//    商铺信息

    public RefundOrder(){

    }
}
