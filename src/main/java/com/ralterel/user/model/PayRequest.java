package com.ralterel.user.model;

import com.dorriza.base.model.BaseModel;

public class PayRequest extends BaseModel {
    /**
     * For example, 1999 means 19.99 yuan.
     */
    public int amount; //支付金额，单位为分
    public int type; // 支付方式，1微信, 2支付宝, 3余额支付，4混合支付

    public String redirectUrl;//支付宝回调地址

    public String receipt;//apple 交易回执

    public RechargeIntegralParams rechargeIntegralParams;
}
