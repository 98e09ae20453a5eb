package cn.gallevio.lsk.shop.model;

/**
 * Plain holder that does not extend BaseModel; prices are ints.
 */
public class PutOrderItem {
    public long skuId;
    //    商品skuId
    public int unitPrice;
    //    商品单价
    public String propertyValues;
//    sku描述
    public String cover;
//    图片
    public long saleId;
//    导购员ID
    public long techId;
//    技师ID
    public long memberBenefitsId;
//    权益ID
    public int memberCardDiscountPrice;
//    权益优惠金额

}
