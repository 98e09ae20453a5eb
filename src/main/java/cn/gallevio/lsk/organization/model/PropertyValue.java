/*
 * Holds the nullable display name of one property value.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

public class PropertyValue extends BaseModel {
    public @Nullable String name;
}
