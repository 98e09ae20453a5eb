/*
 * Holds one purchasable variant of a product and turns its integer price fields into display
 * strings. Every price getter goes through basePrice, which treats amounts as hundredths of a yuan
 * and renders zero as an empty string, so callers can hide empty price labels.
 */
package cn.gallevio.lsk.organization.model;

import android.text.TextUtils;

import com.dorriza.base.model.BaseModel;

import java.util.List;
import java.util.Locale;

public class Sku extends BaseModel {
    public List<String> propertyValues;
    //    sku 的属性
    //    冗余字段
    public String name;
    //    sku 的名称
    public String cover;
    //    图片
    public String tag;
    //    标签
    public int price;
    //    正常零售
    public int commentCount;
    public int favourite;
    public int samplePrice;
    public long spuId;
    public int paymentCount;
    //    销量
    public int originPrice;
    //原价
    public int type;
    //类别
    public int subsidyPrice;

    /**
     * Joins propertyValues with commas and no spaces, e.g. ["Red", "XL"] gives "Red,XL"; an empty
     * list gives "".
     */
    public String getPropertyValuesStr() {
        StringBuilder stringBuilder = new StringBuilder();
        for (String value : propertyValues) {
            if (stringBuilder.length() != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(value);
        }
        return stringBuilder.toString();
    }

    public boolean isProxyType() {
        return type == 4;
    }

    /**
     * True when there is no tag text or the type is 2, in which case the benefit display takes the
     * place of the tag.
     */
    public boolean noTag() {
        return TextUtils.isEmpty(this.tag) || isShowBenefit();
    }

    public String getOriginPriceStr() {
        return basePrice(originPrice);
    }

    public String getPriceStr() {
        return basePrice(price);
    }

    // 类别 2 显示补贴金额
    public boolean isShowBenefit() {
        return type == 2;
    }

    public String getBenefitStr() {
        return basePrice(subsidyPrice);
    }

    /**
     * Zero yields "" rather than "¥0.00"; otherwise the amount is divided by 100 and shown with
     * two decimals in the default locale, e.g. 1999 gives "¥19.99".
     */
    public String basePrice(int price) {
        if (price == 0) {
            return "";
        }
        return String.format(Locale.getDefault(), "¥%.2f", price * 1.0F / 100.0F);
    }

}
