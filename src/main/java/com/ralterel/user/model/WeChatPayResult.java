/*
 * Holds the string fields returned for starting a payment: trade number, web URL, signature,
 * timestamp, sign type, nonce and prepay id.
 */
package com.ralterel.user.model;

import com.dorriza.base.model.BaseModel;

public class WeChatPayResult extends BaseModel {

    public String tradeNo;

    public String mwebUrl;

    public String paySign;

    public String timestamp;

    public String signType; //加密方式

    public String nonceStr;

    public String prepayId;

}
