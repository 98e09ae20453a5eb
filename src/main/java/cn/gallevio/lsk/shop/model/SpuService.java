/*
 * Holds the name of one service attached to a product.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class SpuService extends BaseModel {
    public String name;
}
