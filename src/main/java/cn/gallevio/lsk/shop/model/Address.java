/*
 * Holds a contact name, a contact phone and an address string.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class Address extends BaseModel {
    public String contactName;
    public String contactPhone;
    public String address;

}
