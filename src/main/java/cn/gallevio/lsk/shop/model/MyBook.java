/*
 * Booking record with helpers for a status label and a short date-time summary.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;
import com.dorriza.base.utils.DateUtil;

import java.util.Date;

public class MyBook extends BaseModel {
    public String cover;  //'头像'
    public String name; //服务项目名称
    public String storeName;
    public long skuId;
    public long spuId;
    public int bookStatus;
    public Date bookTime;

    public String getBookStatusStr() {
        // Codes 0, 1 and 2 map to their own labels, and any other value gets the fallback label.
        if (bookStatus == 0) return "待完成";
        if (bookStatus == 1) return "已取消";
        if (bookStatus == 2) return "已完成";
        return "待确认";
    }

    public String getSummary() {
        // Gives month-day and time with spaces around the colon, such as "03-05 14 : 30".
        return DateUtil.getTimeForDate(bookTime, "MM-dd HH : mm");
    }

}
