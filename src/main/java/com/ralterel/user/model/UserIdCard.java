/*
 * Holds identity card fields: realName and idCard may be null, and verify is a plain int status.
 */
package com.ralterel.user.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

public class UserIdCard extends BaseModel {
    @Nullable
    public String realName;

    @Nullable
    public String idCard;

    public int verify;
}
