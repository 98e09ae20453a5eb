/*
 * Models an order returned by the server, with its address, store, line items, cards and SKUs, and
 * derives display labels from its integer status and sub-type codes.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class Order extends BaseModel {

    public int orderStatus;
    public int price;
    public int expressFee;
    public @Nullable String orderNumber;
    public @Nullable String express;
    public @Nullable String remark;
    public int isCommented;
    public int payType;
    public @Nullable Address address;
    public @Nullable Store store;
    public int subOrderType;
    public ArrayList<OrderItem> items;
    public ArrayList<StoreCard> cards;
    public @Nullable String orderStatusStr;
    public @Nullable String trackNum;
    public @Nullable ArrayList<Sku> skus;


    /**
     * Derives the label from orderStatus alone and does not read the orderStatusStr field; codes
     * other than 0, 10, 11, 12, 20, 30 and 31 return an empty string.
     */
    public String getOrderStatusStr(){
        if (orderStatus == 0) {
            return "待支付";
        } else if (orderStatus == 10) {
            return "待发货";
        } else if (orderStatus == 11) {
            return "待收货";
        } else if (orderStatus == 12) {
            return "待核销";
        } else if (orderStatus == 20) {
            return "已完成";
        } else if (orderStatus ==30) {
            return"用户取消";
        } else if (orderStatus == 31) {
            return "后台取消";
        }
        return"";
    };

    /**
     * Maps subOrderType codes 21 to 24, 34 and 35 to category labels; any other code yields an
     * empty string rather than null.
     */
    public String getSubOrderTypeName(){
        if (subOrderType==21){
            return "卡项";
        }else if (subOrderType==22){
            return "服务";
        }else if (subOrderType==23){
            return "产品";
        }else if (subOrderType==24){
            return "服务+产品";
        }else if (subOrderType==34){
            return "充值";
        }else if (subOrderType==35){
            return "付款";
        }
        return "";
    }

}
