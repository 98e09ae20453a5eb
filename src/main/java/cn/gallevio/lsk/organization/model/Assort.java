/*
 * Named item with an isSelect flag for selection state.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class Assort extends BaseModel {

    public boolean isSelect;

    public String name;
}
