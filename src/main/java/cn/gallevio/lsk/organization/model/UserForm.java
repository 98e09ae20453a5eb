/*
 * Profile fields submitted for a user. Birthday is an int here rather than a Date.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

public class UserForm extends BaseModel {

    @Nullable
    public String nickname;
    @Nullable
    public String avatar;
    @Nullable
    public String wxOpenId;
    @Nullable
    public String wxUnionId;
    @Nullable
    public String city;
    public int birthday;
    public String profile;
    public int gender;
    /**
     * Defaults to the string "-1" when no invite code is assigned.
     */
    public String inviteCode = "-1";
}
