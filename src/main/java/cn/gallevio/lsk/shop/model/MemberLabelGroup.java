/*
 * Labels grouped under one groupBy key.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class MemberLabelGroup extends BaseModel {
    public String groupBy;
    public ArrayList<MemberLabel> list;
}
