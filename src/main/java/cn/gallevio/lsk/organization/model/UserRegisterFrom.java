/*
 * Registration payload: a required phone plus optional nickname, avatar, wx ids and region, with
 * birthday and gender held as ints.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

public class UserRegisterFrom extends BaseModel {

    public String phone;
    @Nullable
    public String nickname;
    @Nullable
    public String avatar;
    @Nullable
    public String wxOpenId;
    @Nullable
    public String wxUnionId;
    @Nullable
    public String region;
    public int birthday;
    public int gender;


}
