/*
 * Describes one product SKU by its property value ids and names, its cover, price and express fee.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class PropertiesSku extends BaseModel {
    public long spuId;
    public String name;
    public String propertyValueIds;
    public String propertyValues;
    public String cover;
    public int price;
    public int expressFee;
}
