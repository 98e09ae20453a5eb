/*
 * Staff profile for booking lists, with helpers that decide whether to show the remaining bookings
 * and the title, and turn status into a label.
 */
package cn.gallevio.lsk.shop.model;

import android.text.TextUtils;

import com.dorriza.base.model.BaseModel;

public class Artificer extends BaseModel {

    public String name;
    public String avatar;
    public String remark;
    public String title;
    public long storeId;
    public long userId;
    public long positionId;
    public String positionName;
    public int bookCount;//预约剩余
    public int status; // 1 可预约 2 休息中 3 已预约
    public int gender;
    public int type;//'类型 1 美容师, 2 插画师',
    public int parentEmployeeId;
    //界面控制使用
    public boolean isSelect;

    public boolean isShowBookCount() {
        // Only type 1 shows the count.
        return type == 1;//美容师显示
    }


    public boolean hideTitle() {
        // True when title is null or empty.
        return TextUtils.isEmpty(title);
    }

    /**
     * Status 1 and 2 get their own labels, and every other value, including 3 and 0, gets the
     * booked label.
     */
    public String getBookCountStr() {
        if (status == 1) return "可预约";
        if (status == 2) return "休息中";
        return "已预约";
    }
}
