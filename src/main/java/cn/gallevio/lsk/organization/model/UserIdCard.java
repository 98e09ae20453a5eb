/*
 * Identity card data: an optional real name and number, plus an integer verify status.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

public class UserIdCard extends BaseModel {

    @Nullable
    public String realName;
    public int verify;
    @Nullable
    public String idCard;
}
