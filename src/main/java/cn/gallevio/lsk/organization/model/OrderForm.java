/*
 * Collects the fields submitted to place an order: delivery address, express and payment choice,
 * remark, selected cart entries and store.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class OrderForm extends BaseModel {
    public long addressId;
    public int expressType;
    public int payType;
    public @Nullable String remark;
    public @Nullable ArrayList<BaseModel> cartIds;
    public long storeId;
}
