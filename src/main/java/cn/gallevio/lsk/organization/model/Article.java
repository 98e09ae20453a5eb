/*
 * Record of an article held at a store for a member, with helpers that format its creation time,
 * money and status for display.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;
import com.dorriza.base.utils.DateUtil;

import java.util.Locale;

public class Article extends BaseModel {
    public long storeId;
    public String memberId;
    public String name;
    public String cover;
    public int number;
    public int money;
    public String remark;
    public String property;
    public int status;

    public String getTime() {
        return DateUtil.getTimeForDate(getCreateTime(), "yyyy-MM-dd HH:mm");
    }

    /**
     * money is in hundredths, so 1234 formats as "12.34", using the device locale's decimal
     * separator.
     */
    public String getMoneyStr() {
        return String.format(Locale.getDefault(), "%.2f", money * 1.0f / 100);
    }

    /**
     * Status 1 to 4 map to the in-storage, returned, lost and consumed labels; any other value,
     * including 0, gives the unknown label.
     */
    public String getStatusStr() {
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
}
