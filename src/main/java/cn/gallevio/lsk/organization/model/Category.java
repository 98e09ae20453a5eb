/*
 * Named category whose icon is held as an int, not a string.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

public class Category extends BaseModel {
    @Nullable
    public String name;
    public int icon;
}
