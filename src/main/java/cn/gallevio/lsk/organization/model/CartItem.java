/*
 * Cart line pairing a Sku, which may be null, with its quantity and a selection flag.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

public class CartItem extends BaseModel {
    @Nullable
    public Sku sku;
    public int count;
    public boolean isSelect;
}
