/*
 * Pairs an order status code with the number of orders in that status.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class OrderCount extends BaseModel {

    public int orderStatus;
    public int count;
}
