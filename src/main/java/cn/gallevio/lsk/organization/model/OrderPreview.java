/*
 * Server preview of an order before it is submitted: total price, express fee and the carts it
 * covers.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class OrderPreview extends BaseModel {
    public int price;
    public int expressFee;
    public  @Nullable ArrayList<Cart> carts;
}
