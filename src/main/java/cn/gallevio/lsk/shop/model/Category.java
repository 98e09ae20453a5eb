/*
 * Named category whose icon is an int.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class Category extends BaseModel {
    public String name;
    public int icon;
}
