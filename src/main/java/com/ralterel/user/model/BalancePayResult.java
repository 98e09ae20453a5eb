/*
 * Holds one boxed flag telling whether a balance payment succeeded; because it is a Boolean, it
 * may also be null.
 */
package com.ralterel.user.model;

import com.dorriza.base.model.BaseModel;

public class BalancePayResult extends BaseModel {

    public Boolean payResult; //是否支付成功

}
