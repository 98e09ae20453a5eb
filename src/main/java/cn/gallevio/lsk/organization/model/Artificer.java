/*
 * Staff record offered for booking, with view helpers that decide whether to show the booking
 * count and the title.
 */
package cn.gallevio.lsk.organization.model;

import android.text.TextUtils;

import com.dorriza.base.model.BaseModel;

public class Artificer extends BaseModel {
    public int type;
    public long userId;
    public int parentEmployeeId;
    public long positionId;
    public String positionName;
    public String name;
    public int gender;
    public String avatar;
    public String title;
    public int bookCount;
    public long storeId;
    public String remark;
    public int status;

    public boolean isSelect;


    public boolean isShowBookCount() {
        return this.type == 1;
    }

    public boolean hideTitle() {
        return TextUtils.isEmpty(this.title);
    }

    /**
     * Status 1 gives the bookable label and 2 the resting label; every other status, including 0,
     * gives the booked label.
     */
    public String getBookCountStr() {
        if (status == 1) {
            return "可预约";
        }
        if (status == 2) {
            return "休息中";
        }
        return "已预约";
    }
}
