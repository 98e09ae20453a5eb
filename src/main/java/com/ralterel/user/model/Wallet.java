/*
 * Holds wallet amounts as ints in hundredths and formats each one for display by the same rule.
 */
package com.ralterel.user.model;

import com.dorriza.base.model.BaseModel;

import java.util.Locale;

public class Wallet extends BaseModel {
    public int advertMoney;
    public int freezeMoney;

    public int invoiceAmount;
    public int subsidyMoney;

    public int totalBalanceMoney;

    public int usedCashMoney;


    /**
     * Values below 100000 are divided by 100 and shown with two decimals; from 100000 up, integer
     * division drops the last two digits. So 99999 gives "999.99", 123456 gives "1234", and a
     * negative value such as -50 takes the first branch and gives "-0.50".
     */
    public String getAdvertMoney() {
        if(advertMoney < 100000){
            return String.format(Locale.getDefault(),"%.2f", advertMoney / 100F);
        }

        return String.valueOf(advertMoney /100);

    }

    /**
     * This follows the same rule as getAdvertMoney: 100000 gives "1000" and 99950 gives "999.50".
     */
    public String getFreezeMoney() {
        if(freezeMoney < 100000){
            return String.format(Locale.getDefault(),"%.2f", freezeMoney / 100F);
        }

        return String.valueOf(freezeMoney /100);
    }

    /**
     * This follows the same two-branch rule: two decimals below 100000, whole units at 100000 and
     * above.
     */
    public String getInvoiceAmount() {
        if(invoiceAmount < 100000){
            return String.format(Locale.getDefault(),"%.2f",invoiceAmount / 100F);
        }

        return String.valueOf(invoiceAmount /100);
    }

    /**
     * This follows the same two-branch rule: two decimals below 100000, whole units at 100000 and
     * above.
     */
    public String getSubsidyMoney() {
        if(subsidyMoney < 100000){
            return String.format(Locale.getDefault(),"%.2f",subsidyMoney / 100F);
        }
        return String.valueOf(subsidyMoney /100);
    }

    /**
     * This follows the same two-branch rule: two decimals below 100000, whole units at 100000 and
     * above.
     */
    public String getTotalBalanceMoney() {
        if(totalBalanceMoney <100000){
            return String.format(Locale.getDefault(),"%.2f", totalBalanceMoney / 100F);
        }
        return String.valueOf(totalBalanceMoney /100);
    }

    /**
     * This follows the same two-branch rule: two decimals below 100000, whole units at 100000 and
     * above.
     */
    public String getUsedCashMoney() {
        if(usedCashMoney < 100000){
            return String.format(Locale.getDefault(),"%.2f", usedCashMoney / 100F);
        }
        return String.valueOf(usedCashMoney /100);
    }

}
