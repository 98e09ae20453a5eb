/*
 * Data holder for an address with a contact phone and contact name, where every field may be null.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

public class Address extends BaseModel {

    @Nullable
    public String address;
    @Nullable
    public String contactPhone;
    @Nullable
    public String contactName;
}
