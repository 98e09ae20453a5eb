/*
 * Pairs a points amount with a price in cents and shows the price with two decimals; a price of
 * 1990 gives "19.90元".
 */
package com.ralterel.user.model;

import com.dorriza.base.model.BaseModel;

import java.util.Locale;

public class IntegralItem extends BaseModel {
    public int integral; //积分数量
    public int price;//价格，单位是分

    public String getPriceStr(){
       return String.format(Locale.getDefault(), "%.2f元",price * 1F / 100F);
    }
}
