/*
 * Store home page data: store categories, member and employee flags, and the stores the user
 * manages, collects or has bought from.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class StoreHome extends BaseModel {
    public ArrayList<StoreType> storeType;
    public int isMember;
    public int isEmployee;
    public ArrayList<Store>manageStores;
    public ArrayList<Store>collectStores;
    public ArrayList<Store>consumeStores;
}
