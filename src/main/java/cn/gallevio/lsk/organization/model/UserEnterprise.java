/*
 * Enterprise verification record with company, real name, business, licence, status and remark.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class UserEnterprise extends BaseModel {

    public String companyName;
    public String userRealName;
    public String business;
    public String businessLicense;
    /**
     * Stays -1 until another status is assigned.
     */
    public int verifyStatus = -1;
    public String remark;
}
