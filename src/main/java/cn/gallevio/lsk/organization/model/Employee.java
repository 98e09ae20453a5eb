/*
 * Employee record for a store, with getPosition joining the title and the position name for
 * display.
 */
package cn.gallevio.lsk.organization.model;

import android.text.TextUtils;

import com.dorriza.base.model.BaseModel;

import java.util.Date;

public class Employee extends BaseModel {
    public long userId;
    public long storeId;
    public long positionId;
    public String name;
    public String phone;
    public String employeeNum;
    public String title;
    public String positionName;
    public String avatar;
    public int gender;
    public int isCustomer;
    public String remark;
    public Date birthday;
    public String organizationRoleIds;
    public int isJob;


    public long parentEmployeeId;
    public String parentEmployeeName;
    public long storeTitleId;

    /**
     * With a null or empty positionName this returns title alone; otherwise it joins both, e.g.
     * title "Manager" and position "Sales" give "Manager | Sales".
     */
    public String getPosition() {
        if (TextUtils.isEmpty(positionName)) {
            return title;
        }
        return title + " | " + positionName;
    }
}
