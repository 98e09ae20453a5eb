/*
 * Describes one order line with attached store cards and member benefit pricing, and formats card
 * terms and cent amounts as yuan text.
 */
package cn.gallevio.lsk.organization.model;

import android.text.TextUtils;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;
import java.util.Locale;

public class OrderItem extends BaseModel{
    public int totalPrice;
    public int unitPrice;
    public  int cardDiscountPrice ;
    public long skuId;
    public String cover;
    public String propertyValues;
    public String name;
    public String techName;
    public  String cardName;
    public  String saleName;
    public long techId;
    public long saleId;
    public ArrayList<StoreCard> items;
    public int memberCardDiscountPrice;
    public long memberBenefitsId;
    public  String benefitName;
    public  String memberBenefitsName;
    public  Long  serviceBookId;

    /**
     * Reads only the first card: type 1 shows a use count, where 0 means unlimited, and other
     * types show discount times ten, so 0.8 gives "8.0折".
     */
    public String cardDesc(){
        if (items == null || items.isEmpty()) {
            return "";
        } else {
            StoreCard card = items.get(0);
            if (card.type == 1) {
                return card.count == 0 ? "不限次" : (card.count + "次");
            } else {
                return  card.discount*10+ "折";
            }
        }
    }

    public String getBenefitNameStr(){
       return TextUtils.isEmpty(benefitName)?memberBenefitsName:benefitName;
    }


    public String memberPriceStr() {
        // As a side effect this overwrites cardDiscountPrice with the negated member discount, so
        // -350 stores 350 and 200 stores -200.
        cardDiscountPrice=memberCardDiscountPrice<0?Math.abs(memberCardDiscountPrice):-memberCardDiscountPrice;
        // The sign comes from memberCardDiscountPrice and the amount from its absolute value in
        // yuan, so -350 gives "-¥3.50".
        return String.format(Locale.getDefault(), "%s¥%.2f", memberCardDiscountPrice<0?"-":"+", Math.abs(memberCardDiscountPrice) * 1.0f / 100);
    }

    public String unitPriceStr(){
       return String.format(Locale.getDefault(),"¥%.2f",unitPrice * 1.0f/100);
    }

}
