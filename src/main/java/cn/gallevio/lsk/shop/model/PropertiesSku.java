package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

/**
 * propertyValues is a single string here, unlike the list in Sku.
 */
public class PropertiesSku extends BaseModel {
    public String propertyValues;
    public String propertyValueIds;
    //    属性的 key 属性的 value 规格值
    public String name;
    //    sku 的名称
    public String cover;
    //    图片
    public int price;
    //    正常零售
    public int expressFee;
    //   快递费用
    public long spuId;
}
