/*
 * Manual price override in which price is the original and mPrice the new price, both in
 * hundredths. discount is a percentage that upgrade keeps in step with them.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.util.Locale;

public class MemberBenefitTemp extends BaseModel {
    public int type = -1;
    public String name = "手动改价";

    public int discount = 100;
    public int price;


    public int mPrice;//会员价格

    public String getPriceStr() {//修改后价格

        return String.format(Locale.getDefault(), "%.2f", mPrice * 1f / 100);
    }

    public String getDeffPrice() {
        // The sign is "-" when the new price is lower, so going from 2000 to 1700 gives "-¥3.00".
        return String.format(Locale.getDefault(), "%s¥%.2f", price > mPrice ? "-" : "+", Math.abs(price - mPrice) * 1f / 100);
    }

    public String getDiscountStr() {
        // The -1 sentinel shows as "0".
        if (discount == -1) return "0";
        return String.valueOf(discount);
    }

    public boolean hide() {

        return price == mPrice;
    }


    public void upgrade(Float value, int discount) {
        // With value null, discount is a percent: 85 on a price of 2000 sets mPrice to 1700, and 0
        // sets mPrice to 0.
        if (value == null) {
            this.discount = discount;
            if (discount == 0) {
                mPrice = 0;
                return;
            }
            mPrice = Math.round(discount * 1f / 100 * price);
        } else {
            // A typed value is capped at 1000000 and converted to hundredths. For example, 12.5
            // gives mPrice 1250, and with price 2000 discount becomes (int) 62.5 = 62; price 0
            // leaves discount unchanged.
            if (value > 1000000f) {
                value = 1000000f;
            }
            mPrice = Math.round(100f * value);
            if (value == 0) {
                this.discount = 0;
                return;
            }
            if (price == 0) {
                return;
            }
            this.discount = (int) (value * 100 / price * 100);
        }

    }
}
