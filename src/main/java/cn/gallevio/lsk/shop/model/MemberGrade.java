/*
 * Holds a member grade name.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class MemberGrade extends BaseModel {
    public String name;
}
