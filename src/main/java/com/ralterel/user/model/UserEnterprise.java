/*
 * Holds a company's verification data. verifyStatus uses 0 for unverified, 1 for verified and 2
 * for failed.
 */
package com.ralterel.user.model;

import com.dorriza.base.model.BaseModel;

public class UserEnterprise extends BaseModel {

    public String companyName; //企业名称
    public String businessLicense; //营业执照

    public String business; //主营业务
    public String userRealName;

    public  int verifyStatus; //实名认证状态（0：未认证；1：已认证，2：认证失败）
}
