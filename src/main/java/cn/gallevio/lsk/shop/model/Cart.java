/*
 * Cart lines for one store with a select-all flag. carts starts empty, so a newly built instance
 * is non-null.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class Cart extends BaseModel {
    public ArrayList<CartItem> carts=new ArrayList<>();
    public Store store;
    public boolean isSelectAll;
}
