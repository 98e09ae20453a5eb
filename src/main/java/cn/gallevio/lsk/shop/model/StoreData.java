package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

/**
 * 店铺的数据
 */
public class StoreData extends BaseModel {

    /**
     * totalBalance and rechargePrice are floats while the other totals are ints.
     */
    public float totalBalance;
//    总余额

    public int totalMemberCount;
//    总用户数

    public int totalOrderCount;
//    总订单

    public int totalProfit;
//    总收益

    public float rechargePrice;
//    充值金额

    public int todayBookCount;
//    当日预订数量

    public int todayConsumeCount;
//    当日消费数量

    public int todayMemberCount;
//    当日用户数

    public int todayOrderCount;
//    当日订单数

    public int todayPurchaseCount;
//    当日进货数量

    public int todayProfit ;
//    当日收益

}
