/*
 * Named tab with a nullable Integer status and a UI selection flag.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class AssortTab extends BaseModel {
    public String name;
    public Integer status;
    public boolean isSelect;
}
