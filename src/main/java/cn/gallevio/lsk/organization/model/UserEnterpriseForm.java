/*
 * Form fields for enterprise verification: company name, real name and business licence.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class UserEnterpriseForm extends BaseModel {
    public String companyName;
    public String userRealName;
    public String businessLicense;
}
