/*
 * Minimal server response carrying a status code and an optional message.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

/**
 * 通用返回类
 */
public class RspModel extends BaseModel {
    public int code;
    public @Nullable String message;
}
