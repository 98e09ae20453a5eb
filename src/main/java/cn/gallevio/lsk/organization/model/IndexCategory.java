/*
 * Entry with a name, an icon, an integer type, a target type, a target and a remark; name, icon,
 * target type and target may be null.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

public class IndexCategory extends BaseModel {
    @Nullable
    public String name;
    @Nullable
    public String icon;

    public int type;
    @Nullable
    public String targetType;
    @Nullable
    public String target;
    public String remark;
}
