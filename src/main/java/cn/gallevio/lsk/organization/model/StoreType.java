/*
 * Store category with an icon, a name and a sort index.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class StoreType extends BaseModel {
    public  String icon;
    public String name;
    public int sortIndex;
}
