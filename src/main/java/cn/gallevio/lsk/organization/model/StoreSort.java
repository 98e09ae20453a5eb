/*
 * A named sort option with a selection flag.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class StoreSort extends BaseModel {
    public boolean isSelect;
    public String name;
}
