/*
 * Describes a store card with its type, discount, price, validity in days, use count, attached
 * variant and store contact details. OrderItem.cardDesc reads its type, count and discount to
 * build a summary.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

/**
 * 店铺的绿豆卡
 */
public class StoreCard extends BaseModel {

    //    1 次卡 2 折扣
    public int type;
    public double discount;
    public String name;
    //    卡类名字
    public String detail;
    //    介绍详情
    public String summary;
    //    概要
    public int price;
    //    绿豆卡价格
    public int validDays;
    //    有效期(单位 天）
    public int count;
    //    次卡次数
    public String skuName;
    //    绿豆卡附带的sku
    public int extraPrice;
    public int subType;
    public String storeName;
    public String storePhone;
    public String storeAddress;
}
