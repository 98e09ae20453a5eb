/*
 * Service order with customer details, prices and items, plus helpers for elapsed time and price
 * text.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;
import com.dorriza.base.utils.DateUtil;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ServiceOrder extends BaseModel {
    public long userId;
    public String nickname;
    public String avatar;
    public String gradeName;
    public long memberId;
    public String orderNumber;
    public int price;
    public int totalPrice;
    public List<OrderItem> orderItem;
    public String phone;

    /**
     * Subtracts the creation time inherited from BaseModel from the current time and lets DateUtil
     * split that millisecond span.
     */
    public int[] getTime(){
        return DateUtil.getTimeArr(new Date().getTime()-getCreateTime().getTime());
    }

    /**
     * Formats the price field, read as cents, as yuan with two decimals.
     */
    public String getTotalPriceStr(){
        return String.format(Locale.getDefault(), "¥%.2f",
            price * 1.0f / 100);
    }
}
