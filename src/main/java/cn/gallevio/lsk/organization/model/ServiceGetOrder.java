/*
 * Member order summary with the customer's profile, prices and order items.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

import java.util.List;
import java.util.Locale;

public class ServiceGetOrder extends BaseModel {
    public String  nickname;
    public String phohe;
    public String avatar;
    public int price;
    public int totalPrice;
    public String gradeName;
    public long userId;
    public List<OrderItem> orderItem;
    /**
     * Treats price as cents and renders it in yuan with two decimals, so 1999 gives "¥19.99".
     */
    public String getPriceStr() {
        return String.format(Locale.getDefault(), "¥%.2f",
                price * 1.0f / 100);
    }
}
