/*
 * Plain data holder for a store category: display name, icon and sort position.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class StoreType extends BaseModel {
    public String name;
    public String icon;
    public int sortIndex;
}
