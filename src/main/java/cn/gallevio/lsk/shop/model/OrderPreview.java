/*
 * Holds the cart entries, goods total and express fee shown before an order is submitted, with no
 * behavior of its own.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

/**
 * 订单的预览
 */
public class OrderPreview extends BaseModel {

    public ArrayList<Cart> carts;
//    购物车列表
    public int price;
//    商品总价
    public int expressFee;
//    快递费用

    public OrderPreview(){

    }

}
