/*
 * Data holder for a named group of Sku entries with a cover image and a display-mode number; skus
 * starts empty, never null.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class Subject extends BaseModel {
    public String name;
    public ArrayList<Sku> skus = new ArrayList<>();
    public String cover;
    public int showType;
}
