/*
 * Order being billed for a member at a store, holding line items and a total, with a method that
 * turns the items into a JSON array.
 */
package cn.gallevio.lsk.organization.model;

import com.google.gson.Gson;
import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class BillingOrder extends BaseModel {
    public List<OrderItem> item;
    public long storeId;
    public long memberId;
    public int totalPrice;
    public Long userId;
    public Long serviceBookId;

    /**
     * Copies each OrderItem into a new PutOrderItem, moving cardDiscountPrice into
     * memberCardDiscountPrice, then serialises the list with Gson; item must be non-null, and an
     * empty list gives "[]".
     */
    public String getOrderItems() {
        List<PutOrderItem> items = new ArrayList<>();
        for (OrderItem orderItem : this.item) {
            PutOrderItem putOrderItem = new PutOrderItem();
            putOrderItem.cover = orderItem.cover;
            putOrderItem.memberBenefitsId = orderItem.memberBenefitsId;
            putOrderItem.memberCardDiscountPrice = orderItem.cardDiscountPrice;
            putOrderItem.saleId = orderItem.saleId;
            putOrderItem.skuId = orderItem.skuId;
            putOrderItem.techId = orderItem.techId;
            putOrderItem.unitPrice = orderItem.unitPrice;
            putOrderItem.propertyValues = orderItem.propertyValues;
            items.add(putOrderItem);
        }
        return new Gson().toJson(items);
    }
}
