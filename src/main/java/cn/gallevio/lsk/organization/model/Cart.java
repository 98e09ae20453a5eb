/*
 * One store's group of cart items plus a select-all flag; carts starts as an empty list even
 * though it is marked nullable.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class Cart extends BaseModel {
    @Nullable
    public Store store;
    @Nullable
    public ArrayList<CartItem> carts = new ArrayList<>();
    public boolean isSelectAll;
}
