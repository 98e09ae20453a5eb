/*
 * Describes a refund by its amount, status code and refund number, with the return address, store
 * and refunded SKUs; the object fields may be null.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class RefundOrder extends BaseModel {
    public int refundPrice;
    public int refundStatus;
    public @Nullable String refundNumber;
    public @Nullable Address address;
    public @Nullable Store store;
    public @Nullable ArrayList<Sku> skus;
}
