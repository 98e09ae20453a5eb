/*
 * Holds a role id and role name, an integer money amount and a target id.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class HasRedPackage extends BaseModel {
    public int roleId;
    public String roleName;
    public int money;
    public int targetId;
}
