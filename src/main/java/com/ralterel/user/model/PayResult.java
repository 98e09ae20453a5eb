package com.ralterel.user.model;

import com.dorriza.base.model.BaseModel;

/**
 * Read the result object that matches payType: 1 wxPayResult, 2 aliPayResult, 3 balancePayResult.
 */
public class PayResult extends BaseModel {
    public int payType; // 支付方式，1微信, 2支付宝, 3余额支付

    public WeChatPayResult wxPayResult; //微信的支付信息
    public AliPayResult aliPayResult; //支付宝的支付信息

    public BalancePayResult balancePayResult;// 余额的支付信息
}
