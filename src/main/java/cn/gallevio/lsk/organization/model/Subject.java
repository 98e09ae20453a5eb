/*
 * A named group of SKUs with a display type and a cover; skus starts as an empty list.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class Subject extends BaseModel {
    public @Nullable String name;
    public @Nullable ArrayList<Sku> skus=new ArrayList<>();
    public int showType;
    public @Nullable String cover;
}
