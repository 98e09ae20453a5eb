/*
 * Holds a return URL and a trade number as plain public fields, with no behavior of its own.
 */
package com.ralterel.user.model;

import com.dorriza.base.model.BaseModel;

public class AliPayResult extends BaseModel {

    public String returnUrl;

    public String tradeNo;
}
