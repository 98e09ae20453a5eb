/*
 * Holds an employee's avatar, name and store name.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class TeachModel extends BaseModel {
    public String avatar;
    public String employeeName;
    public String storeName;
}
