/*
 * Links a user id to a fan id, with the follow status between them.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class UserFans extends BaseModel {

    public int userId;
    public int fansId;
    public int followStatus;
}
