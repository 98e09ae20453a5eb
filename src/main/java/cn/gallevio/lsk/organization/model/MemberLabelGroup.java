/*
 * List of labels grouped under a groupBy string.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class MemberLabelGroup extends BaseModel {

    public String groupBy;

    public ArrayList<MemberLabel> list;

}
