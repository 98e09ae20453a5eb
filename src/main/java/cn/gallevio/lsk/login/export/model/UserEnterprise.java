/*
 * Enterprise verification record for a user: company name, licence, business and real name, plus
 * the review status.
 */
package cn.gallevio.lsk.login.export.model;

import com.dorriza.base.model.BaseModel;

public class UserEnterprise extends BaseModel {

  public int verifyStatus;

  public String companyName;

  public String businessLicense;

  public String business;

  public String userRealName;

}
