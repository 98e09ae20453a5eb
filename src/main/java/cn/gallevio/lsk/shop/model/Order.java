/*
 * Models an order detail with its items, delivery address, store and cards. It maps the numeric
 * status and sub-order type codes to Chinese labels for display.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

/**
 * 订单详情
 */
public class Order extends BaseModel {

    public String orderNumber;
    public int orderStatus;
    public int isCommented;
    public String orderStatusStr;

//    0 待支付 10 待发货 11 待收货 12 待核销  20 已经完成   30 用户取消 31 后台取消
    public int payType;
//    支付方式
    public int price;
    public ArrayList<OrderItem> items;
//    订单的子项
    public Address address;
//    收货地址
    public Store store;
//    商铺信息
    public String trackNum;
//    快递单号
    public String express;
//    快递公司
    public int expressFee;
//    快递费用
    public String remark;
    public int subOrderType;
//    子订单类型  21 卡项 22 服务 23 产品 24 服务+产品 34 充值 35 付款
    public ArrayList<StoreCard> cards;
//    绿豆卡项

    public Order(){}


    /**
     * Computes the label from orderStatus on each call and ignores the orderStatusStr field; codes
     * outside 0, 10, 11, 12, 20, 30 and 31 give "", and 11, for example, gives "待收货".
     */
    public String getOrderStatusStr() {
        if(orderStatus == 0){
            return "待支付";
        }else if(orderStatus == 10){
            return "待发货";
        }else if(orderStatus == 11){
            return "待收货";
        }else if(orderStatus == 12){
            return "待核销";
        }else if(orderStatus == 20){
            return "已完成";
        }else if(orderStatus == 30){
            return "用户取消";
        }else if(orderStatus == 31){
            return "后台取消";
        }
        return "";
    }


    /**
     * Same pattern for subOrderType: only 21 to 24, 34 and 35 map to a label, and anything else,
     * including 0 for an unset field, returns "".
     */
    public String getSubOrderTypeName(){
        if(subOrderType == 21){
           return "卡项";
        }else if(subOrderType == 22){
           return "服务";
        }else if(subOrderType == 23){
           return "产品";
        }else if(subOrderType == 24){
           return "服务+产品";
        }else if(subOrderType == 34){
           return "充值";
        }else if(subOrderType == 35){
           return "付款";
        }
        return "";
    }

}
