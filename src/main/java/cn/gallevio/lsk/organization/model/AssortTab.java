/*
 * Named selectable tab with a boxed status that may be null.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class AssortTab extends BaseModel {

    public boolean isSelect;

    public String name;

    public Integer status;
}
