/*
 * Pairs an order status code with the number of orders that have it.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class OrderCount extends BaseModel {
    public int orderStatus;
    public int count;
}
