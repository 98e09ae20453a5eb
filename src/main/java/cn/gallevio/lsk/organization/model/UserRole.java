/*
 * Role entry with a description, a role string and an integer availability value.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class UserRole extends BaseModel {
    public String description;
    public String role;
    public int available;
}
