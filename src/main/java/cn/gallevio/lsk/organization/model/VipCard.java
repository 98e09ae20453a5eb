/*
 * Membership card data for a store, with helpers for display text.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

import java.util.Locale;

public class VipCard extends BaseModel {
    public long memberId;
    public long storeId;
    public String logo;
    public String name;
    public String gradeName;
    public int integral;
    public int benefitsCount;
    public int totalBalanceMoney;

    public String getCardName() {
        // Appends a fixed suffix to name; a null name shows as "null".
        return name+"会员卡";
    }

    public String getTotalMoneyStr(){
        // Currency sign, then the hundredths amount with two decimals, so 500 gives "¥5.00".
        return String.format(Locale.getDefault(),"%s%.2f","¥",totalBalanceMoney*1f/100);
    }


}
