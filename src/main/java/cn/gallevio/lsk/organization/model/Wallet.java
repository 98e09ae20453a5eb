/*
 * Wallet amounts stored as integer hundredths, each read through a getter that returns display
 * text. Every getter applies the same rule. Below 100000 it divides by 100 and prints two decimals
 * in the default locale. From 100000 upward it uses integer division and drops the fraction.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

import java.util.Locale;

public class Wallet extends BaseModel {

    public int totalBalanceMoney;
    public int usedCashMoney;
    public int freezeMoney;
    public int subsidyMoney;
    public int invoiceAmount;
    public int advertMoney;

    public String getInvoiceAmount() {
        // Example: 99999 gives "999.99", while 123456 gives "1234". Negative amounts always take
        // this first branch.
        if (invoiceAmount < 100000) {
            return String.format(Locale.getDefault(), "%.2f", invoiceAmount * 1f / 100);
        } else {
            // Integer division truncates, so 100099 shows "1000".
            return String.valueOf(invoiceAmount / 100);
        }
    }

    public String getTotalBalanceMoney() {
        if (totalBalanceMoney < 100000) {
            return String.format(Locale.getDefault(), "%.2f", totalBalanceMoney * 1f / 100);
        } else {
            return String.valueOf(totalBalanceMoney / 100);
        }
    }

    public String getUsedCashMoney() {
        if (usedCashMoney < 100000) {
            return String.format(Locale.getDefault(), "%.2f", usedCashMoney * 1f / 100);
        } else {
            return String.valueOf(usedCashMoney / 100);
        }
    }

    public String getFreezeMoney() {
        if (freezeMoney < 100000) {
            return String.format(Locale.getDefault(), "%.2f", freezeMoney * 1f / 100);
        } else {
            return String.valueOf(freezeMoney / 100);
        }
    }

    public String getSubsidyMoney() {
        if (subsidyMoney < 100000) {
            return String.format(Locale.getDefault(), "%.2f", subsidyMoney * 1f / 100);
        } else {
            return String.valueOf(subsidyMoney / 100);
        }
    }

    public String getAdvertMoney() {
        if (advertMoney < 100000) {
            return String.format(Locale.getDefault(), "%.2f", advertMoney * 1f / 100);
        } else {
            return String.valueOf(advertMoney / 100);
        }
    }
}
