/*
 * Registration payload combining basic profile fields, phone, region and the WeChat union and open
 * IDs.
 */
package cn.gallevio.lsk.login.export.model;

import com.dorriza.base.model.BaseModel;

public class UserRegisterFrom extends BaseModel {

  public String nickname;

  public int gender;

  public String avatar;

  public int birthday;

  public String phone;

  public String region;

  public String wxUnionId;

  public String wxOpenId;
}
