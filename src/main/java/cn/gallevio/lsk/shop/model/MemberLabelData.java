/*
 * Two label lists, one grouped and one flat list of member labels.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

/**
 * 用户标签数据
 */
public class MemberLabelData extends BaseModel {

    public ArrayList<MemberLabelGroup> labels;
    public ArrayList<MemberLabel> memberLabels;

}
