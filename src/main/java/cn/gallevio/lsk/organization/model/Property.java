/*
 * Names a product property and lists its possible values; both may be null.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class Property extends BaseModel {
    public @Nullable ArrayList<PropertyValue> values;
    public @Nullable String name;
}
