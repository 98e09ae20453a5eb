/*
 * Guide entry with a title, a remark and a position number.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class Guide extends BaseModel {
    public String title;
    public String remark;
    public int positoin;
}
