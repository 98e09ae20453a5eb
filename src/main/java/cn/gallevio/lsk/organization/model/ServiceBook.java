/*
 * Booking request for a service: SKU and SPU ids, store, user, member and employee ids, phone,
 * remark, booking time as text and an initiator flag.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class ServiceBook extends BaseModel {
    public long skuId;
    public String remark;
    public String phone;
    public long spuId;
    public long storeId;
    public long userId;
    public long memberId;
    public String bookTime;
    public long employeeId;
    public int isInitiator;
}
