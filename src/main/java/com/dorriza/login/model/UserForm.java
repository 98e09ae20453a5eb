/*
 * Holds user profile fields as public mutable values; city, nickname, avatar and the two wx ids
 * may be null, and inviteCode starts as "-1".
 */
package com.dorriza.login.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

public class UserForm extends BaseModel {

    @Nullable
    public String city;
    public int gender;
    public int birthday;
    @Nullable
    public String nickname;
    @Nullable
    public String avatar;
    public String profile;
    public String inviteCode = "-1";
    @Nullable
    public String wxOpenId;
    @Nullable
    public String wxUnionId;

}
