/*
 * Member card data. The balance is divided by 100 and shown with a ¥ prefix, so 1999 gives ¥19.99.
 * The card title appends 会员卡 to the name.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.util.Locale;

public class VipCard extends BaseModel {
    public String logo;
    public String gradeName;
    public int benefitsCount;
    public int totalBalanceMoney;
    public String name;
    public long storeId;
    public long memberId;
    public int integral;


    public String getTotalMoneyStr(){
        return String.format(Locale.getDefault(),"¥%.2f",totalBalanceMoney * 1.0f / 100);
    }

    /**
     * Plain concatenation, so a null name yields null会员卡.
     */
    public String getCardName() {
        return name + "会员卡";
    }

}
