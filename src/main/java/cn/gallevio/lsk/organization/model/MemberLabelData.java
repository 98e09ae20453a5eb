/*
 * Bundles label groups with a flat list of member labels.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class MemberLabelData extends BaseModel {

    public ArrayList<MemberLabelGroup> labels;
    public ArrayList<MemberLabel> memberLabels;

}
