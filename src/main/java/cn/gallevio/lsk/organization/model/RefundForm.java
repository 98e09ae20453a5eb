/*
 * Refund request body holding a remark and the cart items to refund.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class RefundForm extends BaseModel {
    public @Nullable String remark;
    public @Nullable ArrayList<CartItem> skus;
}
