/*
 * Wallet amounts held as integers and shown after dividing by 100. Every getter returns a String
 * and follows the same rule. Below 100000 it prints two decimals in the default locale. From
 * 100000 up it prints a whole number from integer division, so the fraction is cut off.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.util.Locale;

public class Wallet extends BaseModel {
    public int totalBalanceMoney;
    public int usedCashMoney;
    public int subsidyMoney;
    public int freezeMoney;
    public int advertMoney;
    public int invoiceAmount;


    public String getTotalBalanceMoney() {
        // The threshold 100000 is 1000.00. So 99999 shows 999.99, while 123456 shows 1234, with
        // the 56 truncated rather than rounded. Negative amounts are always below the threshold,
        // so -500 shows -5.00.
        if (totalBalanceMoney < 100000) {
            return String.format(Locale.getDefault(), "%.2f", totalBalanceMoney * 1.0f / 100);
        }
        return String.valueOf(totalBalanceMoney / 100);

    }

    public String getUsedCashMoney() {
        if (usedCashMoney < 100000) {
            return String.format(Locale.getDefault(), "%.2f", usedCashMoney * 1.0f / 100);
        }
        return String.valueOf(usedCashMoney / 100);
    }


    public String getFreezeMoney() {
        if (freezeMoney < 100000) {
            return String.format(Locale.getDefault(), "%.2f", freezeMoney * 1.0f / 100);
        }
        return String.valueOf(freezeMoney / 100);
    }

    public String getSubsidyMoney() {
        if (subsidyMoney < 100000) {
            return String.format(Locale.getDefault(), "%.2f", subsidyMoney * 1.0f / 100);
        }
        return String.valueOf(subsidyMoney / 100);
    }

    public String getAdvertMoney() {
        if (advertMoney < 100000) {
            return String.format(Locale.getDefault(), "%.2f", advertMoney * 1.0f / 100);
        }
        return String.valueOf(advertMoney / 100);
    }


    public String getInvoiceAmount() {
        if (invoiceAmount < 100000) {
            return String.format(Locale.getDefault(), "%.2f", invoiceAmount * 1.0f / 100);
        }
        return String.valueOf(invoiceAmount / 100);
    }
}
