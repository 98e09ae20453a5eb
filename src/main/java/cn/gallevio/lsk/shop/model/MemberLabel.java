/*
 * Label name together with its label id.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class MemberLabel extends BaseModel {
    public String name;
    public long labelId;
}
