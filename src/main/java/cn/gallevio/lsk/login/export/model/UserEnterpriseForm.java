/*
 * Fields submitted for enterprise verification, matching the four text fields of UserEnterprise.
 */
package cn.gallevio.lsk.login.export.model;

import com.dorriza.base.model.BaseModel;

public class UserEnterpriseForm extends BaseModel {

  public String companyName;

  public String userRealName;

  public String businessLicense;

  public String business;
}
