/*
 * Identity card details of a user, with a verification flag.
 */
package cn.gallevio.lsk.login.export.model;

import com.dorriza.base.model.BaseModel;

public class UserIdCard extends BaseModel {

  public int verify;

  public String realName;

  public String idCard;

}
