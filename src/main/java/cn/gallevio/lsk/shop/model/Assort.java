/*
 * Named category with a selection flag used only by the UI.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class Assort extends BaseModel {
    public String name;
    //控制
    public boolean isSelect;
}
