/*
 * Collects the details of a service booking: project and variant, phone, store, booking time as
 * text, employee, remark, initiator flag, and member and user ids.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

/**
 * 预约
 */
public class ServiceBook extends BaseModel {

    public long spuId;
//    项目ID
    public long skuId;
//    对应的sku
    public String phone;
    public long storeId;
    public String bookTime;
//    预约时间
    public long employeeId;
//    员工ID
    public String remark;
//    备注信息
    public int isInitiator;
//    是否发起人
    public long memberId;
//    会员ID
    public long userId;
//    用户ID

    public ServiceBook(){

    }

}
