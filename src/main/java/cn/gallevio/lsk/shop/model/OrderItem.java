/*
 * Describes one line of an order, including the guide and technician assigned to it and its
 * benefit and card discounts, and renders its prices and card summary as display text.
 */
package cn.gallevio.lsk.shop.model;

import android.text.TextUtils;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 订单子项
 */
public class OrderItem extends BaseModel {

    public long skuId;
    public String name;
    public String cover;
    public String propertyValues;
    public int totalPrice;
    public int unitPrice;
    public long saleId;
    public String saleName;
    public long techId;
    public String techName;
    public Long serviceBookId;
//    预约ID
    public long memberBenefitsId;
//    权益ID
    public String memberBenefitsName;
//    权益名称
    public int memberCardDiscountPrice;
//    会员优惠金额
    public String benefitName;
//    权益名字
    public int cardDiscountPrice;
//    会员抵扣金额
    public String cardName;
//    绿豆抵扣名字

    public ArrayList<StoreCard> items;

    /**
     * Prefers benefitName and falls back to memberBenefitsName when benefitName is null or empty,
     * so either source field may be filled.
     */
    public String getBenefitNameStr(){
        if(TextUtils.isEmpty(this.benefitName)){
            return this.memberBenefitsName;
        }
        return this.benefitName;
    }


    /**
     * Looks only at the first card in items. A type 1 card shows its count, where 0 means
     * unlimited, and any other type shows the discount times ten, e.g. 0.8 gives "8.0折".
     */
    public String cardDesc(){
        if(items != null && !items.isEmpty()){
            StoreCard card = items.get(0);
            if(card.type == 1){
                if(card.count == 0){
                    return "不限次";
                }
                return card.count + "次";
            }else {
                return card.discount * 10 + "折";
            }
        }

        return "";
    }

    public String memberPriceStr(){
        // Side effect: every call overwrites cardDiscountPrice with the negation of
        // memberCardDiscountPrice, e.g. -1250 becomes 1250.
        cardDiscountPrice = memberCardDiscountPrice < 0 ? Math.abs(memberCardDiscountPrice) : -memberCardDiscountPrice;
        // A negative amount gets "-" and a zero or positive one gets "+", followed by the absolute
        // value in hundredths, so -1250 gives "-¥12.50" and 300 gives "+¥3.00".
        return String.format(Locale.getDefault(), "%s¥%.2f", memberCardDiscountPrice < 0 ? "-" : "+", Math.abs(memberCardDiscountPrice) * 1.0F / 100.0F);
    }

    public String unitPriceStr(){
        // Divides unitPrice by 100 and shows two decimals in the default locale, e.g. 4500 gives
        // "¥45.00".
        return String.format(Locale.getDefault(), "¥%.2f", unitPrice * 1.0F / 100.0F);
    }
}
