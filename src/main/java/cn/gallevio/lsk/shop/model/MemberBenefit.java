/*
 * Membership benefit, either a count card or a discount card, with helpers for a type label,
 * expiry text and a remaining-uses or discount string.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;
import com.dorriza.base.utils.DateUtil;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.Locale;

public class MemberBenefit extends BaseModel {
    //sku关联
    public long skuId;
    public String name;
    public int type; //'类型 1 有限次卡 2 折扣卡',
    public int price;//'价格'
    //有限次生效
    public int subType; //'子类型 11 有限次卡 12 不限次卡',
    public int usedCount;//'使用次数'

    public float discount;//折扣
    public Date validTime;//有效期较短

    public int totalCount;//'总次数'

    /**
     * Checks type before subType. Types -1 and 2 have their own labels and 0 gives an empty
     * string; only other types reach subType 11 or 12, and anything else stays empty.
     */
    public String getTypeStr() {

        String type = "";
        if (this.type == -1) {
            type = "直接修改小计金额";
        } else if (this.type == 2) {
            type = "折扣卡";
        } else if (this.type == 0) {
        } else if (subType == 11) {
            type = "有限次卡";
        } else if (subType == 12) {
            type = "不限次卡";
        }
        return type;
    }

    public String getOverTime() {
        // A null validTime means no expiry. Otherwise the formatted time is followed by the expiry
        // suffix.
        if (validTime == null) return "永久有效";
        return String.format(Locale.getDefault(), "%s 过期", DateUtil.getTimeForDate(validTime, "yyyy年MM月dd日 HH:mm"));
    }


    /**
     * 获取次数说明
     *
     * @return
     */
    public String getNumber() {

        if (type == 2) {
            // discount is a fraction, so 0.85 times 10 prints "8.5", and 0.8 prints "8" because
            // the pattern drops a zero decimal.
            DecimalFormat decimalFormat = new DecimalFormat("0.#");

            return String.format(Locale.getDefault(), "%s折", decimalFormat.format(discount * 10));
        } else if (type == 1 && subType == 12) {
            return "不限次";
        } else {
            // Any other benefit shows its remaining uses: totalCount 10 and usedCount 3 give "7"
            // plus the count suffix.
            return String.format(Locale.getDefault(), "%d次", totalCount - usedCount);
        }


    }
}
