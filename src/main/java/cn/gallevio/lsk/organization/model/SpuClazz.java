/*
 * Product class entry with an icon and a name.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class SpuClazz extends BaseModel {
    public String icon;
    public String name;
}
