/*
 * Holds the store name, avatar and employee name shown for an instructor.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

//教授信息
public class TeachModel extends BaseModel {
    public String storeName;
    public String avatar;
    public String employeeName;


}
