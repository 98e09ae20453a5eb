/*
 * Holds a position name.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class EmployeePosition extends BaseModel {
    public String positionName;
}
