/*
 * Carries the company fields a user submits for verification, with no status and no behavior.
 */
package com.ralterel.user.model;

import com.dorriza.base.model.BaseModel;

public class UserEnterpriseForm extends BaseModel {

    public String companyName; //企业名称

    public String business;//主营业务

    public String businessLicense; // 营业执照

    public String userRealName; //法人姓名
}
