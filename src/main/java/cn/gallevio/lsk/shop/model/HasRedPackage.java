/*
 * Amount with a role id, a role name and a target id.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class HasRedPackage extends BaseModel {
    public int money;
    public int roleId;
    public int targetId;
    public String roleName;
}
