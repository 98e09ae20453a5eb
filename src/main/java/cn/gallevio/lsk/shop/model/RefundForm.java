/*
 * Gathers the items and remark submitted with a refund request.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

/**
 * 退款表单
 */
public class RefundForm extends BaseModel {

    public ArrayList<CartItem> skus;
//    退款商品
    public String remark;
//    备注

    public RefundForm(){

    }

}
