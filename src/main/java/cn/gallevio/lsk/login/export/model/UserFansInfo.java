/*
 * Public profile summary of a follower or followed user, with its counters and the userFans
 * relation record.
 */
package cn.gallevio.lsk.login.export.model;

import com.dorriza.base.model.BaseModel;

public class UserFansInfo extends BaseModel {

  public String nickname;

  public String profile;

  public int gender;

  public String avatar;

  public int praiseCount;

  public int fansCount;
  public int followingCount;

  public UserFans userFans;
}
