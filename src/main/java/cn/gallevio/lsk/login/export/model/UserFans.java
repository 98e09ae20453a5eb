/*
 * Links a user to one follower by their IDs, with the follow status.
 */
package cn.gallevio.lsk.login.export.model;

import com.dorriza.base.model.BaseModel;

public class UserFans extends BaseModel {
  public int userId;

  public int fansId;

  public int followStatus;
}
