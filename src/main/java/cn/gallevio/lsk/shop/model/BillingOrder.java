/*
 * Order being billed, with items, total, member, optional booking and technician user.
 * getOrderItems turns the items into a JSON array of PutOrderItem objects.
 */
package cn.gallevio.lsk.shop.model;

import com.google.gson.Gson;
import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class BillingOrder extends BaseModel {
    public List<OrderItem> item;
    public int totalPrice;
    public long memberId;
    /**
     * Boxed Long, so unlike storeId it may be null.
     */
    public Long serviceBookId;

    public long storeId;
    public Long userId;//技师userId

    /**
     * Copies each OrderItem field by field into a new PutOrderItem, keeps the list order and
     * serializes the result with Gson. item must be non-null, and an empty list gives "[]".
     */
    public String getOrderItems() {

        List<PutOrderItem> orderItemList = new ArrayList<>();
        for (OrderItem orderItem : item) {
            PutOrderItem putOrderItem = new PutOrderItem();
            putOrderItem.cover = orderItem.cover;
            putOrderItem.memberBenefitsId = orderItem.memberBenefitsId;
            // The card discount price goes under a different field name on the output type.
            putOrderItem.memberCardDiscountPrice = orderItem.cardDiscountPrice;
            putOrderItem.saleId = orderItem.saleId;
            putOrderItem.skuId = orderItem.skuId;
            putOrderItem.techId = orderItem.techId;
            putOrderItem.unitPrice = orderItem.unitPrice;
            putOrderItem.propertyValues = orderItem.propertyValues;
            orderItemList.add(putOrderItem);
        }


        return new Gson().toJson(orderItemList);
    }

}
