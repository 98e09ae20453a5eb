/*
 * Member label with a name and a label id.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class MemberLabel extends BaseModel {

    public String name;
    public long labelId;
}
