/*
 * A store service whose price text prefers the attached SKU's price over its own.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

import java.util.Locale;

public class StoreService extends BaseModel {
    public String storeName;
    public String name;
    public String cover;
    public String detail;
    public int price;
    public PropertiesSku sku;

    /**
     * A non-null sku wins over the service's own price; both are in cents, so 12800 gives
     * "¥128.00".
     */
    public String getPriceStr() {
        if (sku != null) {
            return String.format(Locale.getDefault(), "¥%.2f",
                    sku.price * 1.0d / 100);
        } else {
            return String.format(Locale.getDefault(), "¥%.2f",
                    price * 1.0f / 100);
        }
    }

}
