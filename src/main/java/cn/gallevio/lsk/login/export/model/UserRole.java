/*
 * A named role with its description and an availability flag.
 */
package cn.gallevio.lsk.login.export.model;

import com.dorriza.base.model.BaseModel;

/**
 * 角色权限
 */
public class UserRole extends BaseModel {

  public String role;

  public String description;

  public int available;
}
