/*
 * Total trade amount and total balance, kept as integers.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

/**
 * 用户余额
 */
public class MemberWallet extends BaseModel {

    public int tradeTotalPrice;//'交易总金额'
    public int totalBalanceMoney;//'总余额'
}
