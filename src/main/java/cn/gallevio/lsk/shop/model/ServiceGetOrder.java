/*
 * Describes a customer's service order with profile, grade name, prices and items.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.util.List;
import java.util.Locale;

public class ServiceGetOrder extends BaseModel {

    public long userId;
    public String nickname;
    public String avatar;
    public String gradeName;
    public int totalPrice;
    public int price;
    public String phohe;
    public List<OrderItem> orderItem;

    public String getPriceStr() {
        // Formats price, not totalPrice, in hundredths, e.g. 8800 gives "¥88.00".
        return String.format(Locale.getDefault(), "¥%.2f", price * 1.0F / 100.0F);
    }

}
