/*
 * Store dashboard counters for today and in total; the balance and recharge amount are floats
 * while the other figures are ints.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class StoreData extends BaseModel {
    public int todayOrderCount;
    public int todayMemberCount;
    public int todayProfit;
    public int todayBookCount;
    public int todayPurchaseCount;
    public int todayConsumeCount;
    public int totalProfit;
    public int totalMemberCount;
    public int  totalOrderCount;
    public float totalBalance;
    public float rechargePrice;
}
