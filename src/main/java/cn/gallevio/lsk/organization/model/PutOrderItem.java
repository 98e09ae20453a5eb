/*
 * Line item sent when placing an order: SKU, properties, unit price, cover, staff ids and member
 * discount.
 */
package cn.gallevio.lsk.organization.model;

public class PutOrderItem {
    public long skuId;
    public String propertyValues;
    public int unitPrice;
    public String cover;
    public long techId;
    public long saleId;
    public int memberCardDiscountPrice;
    public long memberBenefitsId;
}
