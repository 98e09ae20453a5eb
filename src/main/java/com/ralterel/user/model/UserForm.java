/*
 * Carries editable profile fields, including the optional wxUnionId and wxOpenId.
 */
package com.ralterel.user.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

public class UserForm extends BaseModel {
    @Nullable
    public String nickname;

    @Nullable
    public String avatar;

    public int gender;

    @Nullable
    public String city; // 城市


    public String profile;

    @Nullable
    public String wxUnionId;

    @Nullable
    public String wxOpenId;

    /**
     * birthday is an int here, while User holds it as a Date.
     */
    public int birthday;

    /**
     * inviteCode defaults to "-1", unlike User, whose inviteCode defaults to an empty string.
     */
    public String inviteCode = "-1";


}
