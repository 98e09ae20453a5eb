/*
 * Profile fields sent for a user; birthday is an int here, unlike the Date in User, and inviteCode
 * defaults to "-1".
 */
package cn.gallevio.lsk.login.export.model;

import com.dorriza.base.model.BaseModel;

public class UserForm extends BaseModel {

  public String nickname;

  public String profile;

  public int gender;

  public String city;

  public int birthday;

  public String avatar;

  public String wxUnionId;

  public String wxOpenId;

  public String inviteCode = "-1";
}
