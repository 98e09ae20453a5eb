/*
 * Describes a store service with its cover, detail, price and store name, optionally tied to a
 * specific variant.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.util.Locale;

public class StoreService extends BaseModel {
    public String cover;
    //    商品封面
    public String name;
    //    名字
    public String detail;
    //    内容
    public int price;
    //    零售价格
    public String storeName;
    //  门店名称

    public PropertiesSku sku;

    public String getPriceStr() {
        // A non-null sku takes precedence, so its price replaces the service's own price, e.g. a
        // sku price of 12000 gives "¥120.00".
        if(sku != null){
            return String.format(Locale.getDefault(), "¥%.2f", sku.price * 1.0 / 100.0);
        }
        return String.format(Locale.getDefault(), "¥%.2f", price * 1.0F / 100.0F);
    }

}
