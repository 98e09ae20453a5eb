/*
 * One cart line, with a Sku, its quantity and a UI selection flag.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class CartItem extends BaseModel {
    public int count;
    public Sku sku;
    public boolean isSelect;
}
