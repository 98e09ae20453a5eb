/*
 * Groups the stores shown on the store home page: frequently used, collected and managed ones,
 * plus employee and member flags and the store types.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class StoreHome extends BaseModel {

    public ArrayList<Store> consumeStores;
//    经常消费
    public ArrayList<Store> collectStores;
//    收藏的门店
    public ArrayList<Store> manageStores;
//    当前用户绑定的门店

    public int isEmployee;
//    是否员工
    public int isMember;
//    是否会员
    public ArrayList<StoreType> storeType;
//    消费门店类别

    public StoreHome(){

    }

}
