/*
 * Describes a service order with the member's profile, prices and items, and reports how long ago
 * the order was created.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;
import com.dorriza.base.utils.DateUtil;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ServiceOrder extends BaseModel {

    public long memberId;
//    会员ID
    public long userId;
    public String nickname;
    public String avatar;
    public String gradeName;
    public String orderNumber;
    public int price;
    public int totalPrice;
    public String phone;
    public List<OrderItem> orderItem;

    public int[] getTime(){
        Date date = new Date();
        // Subtracts the creation time inherited from the base model from the current clock, giving
        // elapsed milliseconds, which DateUtil.getTimeArr turns into the returned array.
        long time = date.getTime() - getCreateTime().getTime();
        return DateUtil.getTimeArr(time);
    }

    public String getTotalPriceStr() {
        return String.format(Locale.getDefault(), "¥%.2f", price * 1.0F / 100.0F);
    }

}
