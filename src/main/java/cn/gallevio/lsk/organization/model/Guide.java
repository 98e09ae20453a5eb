/*
 * Guide entry with a title, a remark and an integer positoin field.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class Guide extends BaseModel {
    public String title;

    public String remark;
    public int positoin;
}
