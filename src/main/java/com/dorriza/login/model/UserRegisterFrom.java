/*
 * Holds registration fields as public mutable values: a phone number plus optional wx ids,
 * nickname, region and avatar, with gender and birthday as ints.
 */
package com.dorriza.login.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

public class UserRegisterFrom extends BaseModel {

    public String phone;
    @Nullable
    public String wxOpenId;
    @Nullable
    public String wxUnionId;
    public int gender;
    public int birthday;
    @Nullable
    public String nickname;
    @Nullable
    public String region;
    @Nullable
    public String avatar;

}
