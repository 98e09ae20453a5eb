/*
 * Named group of FAQ entries; faq starts as an empty list even though it is marked nullable.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class FAQCategory extends BaseModel {

    @Nullable
    public String name;

    @Nullable
    public ArrayList<FAQ> faq = new ArrayList<>();

}
