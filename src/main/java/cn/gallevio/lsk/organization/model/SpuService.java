/*
 * Holds the nullable name of one product service item.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

public class SpuService extends BaseModel {
    public @Nullable String name;
}
