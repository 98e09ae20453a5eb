/*
 * Holds a sort option's name and whether it is selected.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class StoreSort extends BaseModel {

    public String name;
    public boolean isSelect ;
}
