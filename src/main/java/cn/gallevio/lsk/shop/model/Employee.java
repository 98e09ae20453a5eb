/*
 * Employee record for a store, where getPosition joins the title and the position name for
 * display.
 */
package cn.gallevio.lsk.shop.model;

import android.text.TextUtils;

import com.dorriza.base.model.BaseModel;

import java.util.Date;

public class Employee extends BaseModel {
    public long userId; //用户id
    public String avatar; //头像
    public String phone; //用户绑定的手机号
    public String name; //姓名
    public long positionId;
    public int gender; // 1 先生 2 女士
    public String employeeNum; //工号
    public String title; //职位级别
    public String remark; //备注
    public String positionName;
    public String parentEmployeeName;

    public long storeTitleId;
    public long parentEmployeeId; //直属领导
    public long storeId; //门店id
    public Date birthday;

    /**
     * With no position name it returns the title alone. Otherwise title "A" and positionName "B"
     * give "A | B".
     */
    public String getPosition() {
        if (TextUtils.isEmpty(positionName)) {
            return title;
        }
        return title + " | " + positionName;
    }
}
