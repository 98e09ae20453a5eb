/*
 * Manual price change for an item: price is the original and mPrice the adjusted price, both in
 * hundredths, and upgrade keeps discount as the matching percentage.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

import java.util.Locale;

public class MemberBenefitTemp extends BaseModel {
    public String name;
    public int type;
    public int mPrice;
    public int price;
    public int discount;//折扣

    /**
     * Starts as the manual price-change entry, with type -1 and discount 100, meaning no change.
     */
    public MemberBenefitTemp() {
        this.name = "手动改价";
        this.type = -1;
        this.discount = 100;
    }

    public String getDiscountStr() {
        if (discount == -1) {
            return "0";
        }
        return String.valueOf(discount);
    }

    public String getPriceStr() {
        return String.format(Locale.getDefault(), "%.2f", mPrice * 1.0f / 100);
    }

    /**
     * The sign is "-" when the adjusted price is lower, e.g. price 10000 and mPrice 8000 give
     * "-¥20.00"; equal prices give "+¥0.00".
     */
    public String getDeffPrice() {
        String deff = "";

        if (price > mPrice) {
            deff = "-";
        } else {
            deff = "+";
        }
        deff += String.format(Locale.getDefault(), "¥%.2f", Math.abs(price - mPrice) * 1.0f / 100);

        return deff;
    }

    /**
     * With val null, applies discountVal percent, e.g. 80 on price 10000 gives mPrice 8000.
     * Otherwise val is a whole-unit amount capped at 1000000 and stored in hundredths, and
     * discount is recomputed, e.g. val 50 on price 10000 gives 50; a price of 0 leaves discount
     * unchanged.
     */
    public void upgrade(Float val, int discountVal) {
        if (val == null) {
            this.discount = discountVal;
            if (discountVal == 0) {
                this.mPrice = 0;
                return;
            }
            int diff = Math.round((discountVal * 1.0f / 100) * price);
            this.mPrice = diff;
        } else {
            if (val > 1000000f) {
                val = 1000000f;
            }
            this.mPrice = Math.round(val * 100);
            if (val == 0f) {
                this.discount = 0;
                return;
            }
            //计算折扣
            if (price == 0) {
                return;
            }
            this.discount = (int) ((val * 100 / price) * 100);
        }
    }

    public boolean hide() {
        if (this.price == this.mPrice) {
            return true;
        }
        return false;
    }
}
