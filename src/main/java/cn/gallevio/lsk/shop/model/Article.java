/*
 * Article record with display helpers for creation time, a status label and money shown as a
 * decimal.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;
import com.dorriza.base.utils.DateUtil;

import java.util.Locale;

public class Article extends BaseModel {
    public String memberId;
    public String name;
    public long storeId;
    public String property;
    public int number;
    public String remark;
    public int money;
    public String cover;
    public int status;

    /**
     * Formats the inherited creation time as year-month-day hour:minute.
     */
    public String getTime() {
        return DateUtil.getTimeForDate(getCreateTime(), "yyyy-MM-dd HH:mm");
    }

    public String getStatusStr() {
        // Codes 1 to 4 map to fixed labels, and any other code falls through to the unknown label.
        switch (status) {
            case 1:
                return "寄放中";
            case 2:
                return "已归还";
            case 3:
                return "已丢失";
            case 4:
                return "已消耗";
        }
        return "未知";
    }

    public String getMoneyStr() {
        // money is kept in hundredths, so 1234 becomes "12.34" in the default locale.
        return String.format(Locale.getDefault(), "%.2f", money * 1f / 100);
    }
}
