/*
 * Describes a store card and the store's contact details; OrderItem.cardDesc reads type, count and
 * discount, treating type 1 as count-based and other types as discount-based.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class StoreCard extends BaseModel {
    public  String storeName;
    public  String storePhone;
    public  String storeAddress;
    public  String summary;
    public int type;
    public double discount;
    public int count;
    public String name;
    public int validDays;
    public int subType;
    public String skuName;
    public int price;
    public int extraPrice;
    public String detail;
}
