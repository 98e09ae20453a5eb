/*
 * Member grade that holds only a name beyond the base model.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class MemberGrade extends BaseModel {
    public String name;
}
