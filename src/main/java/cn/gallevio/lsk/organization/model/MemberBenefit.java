/*
 * Member benefit such as a discount card or a count card, with helpers that give its type label,
 * its remaining amount and its expiry text.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;
import com.dorriza.base.utils.DateUtil;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.Locale;

public class MemberBenefit extends BaseModel {
    public int type;
    public int subType;
    public Date validTime;
    public float discount;
    public long skuId;
    public String name;
    public int totalCount;
    public int usedCount;
    public int price;

    /**
     * Type -1 gives the manual subtotal label and 2 the discount card label; any other non-zero
     * type uses subType 11 or 12 for the limited or unlimited count card, and everything else
     * gives "".
     */
    public String getTypeStr() {
        String result = "";
        if (type == -1) {
            result = "直接修改小计金额";
        } else if (type == 2) {
            result = "折扣卡";
        } else if (type != 0) {
            if (subType == 11) {
                result = "有限次卡";
            } else if (subType == 12) {
                result = "不限次卡";
            }
        }

        return result;
    }

    /**
     * discount is a fraction, so 0.85 gives "8.5折" and 0.8 gives "8折"; otherwise the remaining
     * uses are totalCount minus usedCount, e.g. 10 and 3 give "7次".
     */
    public String getNumber() {
        if (type == 2) {
            DecimalFormat df = new DecimalFormat("0.#");//如果小数点后无数字，取整数
            return String.format(Locale.getDefault(), "%s折", df.format(discount * 10));
        }
        if(type == 1 && subType == 12){
            return "不限次";
        }
        return String.format(Locale.getDefault(), "%d次", (totalCount - usedCount));
    }

    public String getOverTime() {
        // A null validTime means the benefit never expires.
        if (validTime == null) {
            return "永久有效";
        }
        return String.format(Locale.getDefault(), "%s 过期", DateUtil.getTimeForDate(validTime, "yyyy年MM月dd日 HH:mm"));
    }
}
