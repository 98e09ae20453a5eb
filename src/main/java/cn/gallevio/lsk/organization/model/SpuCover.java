/*
 * One cover entry of a product, holding a type code and a nullable cover.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

public class SpuCover extends BaseModel {
    public int type;
    public @Nullable String cover;
}
