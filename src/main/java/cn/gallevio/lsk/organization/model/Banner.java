/*
 * Banner with a cover, a jump target, a jump type and a title; cover and target may be null.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

public class Banner extends BaseModel {

    @Nullable
    public String cover;
    @Nullable
    public String target;
    public int jumpType;
    public String title;
}
