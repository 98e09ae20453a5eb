/*
 * Named group of FAQ entries whose list starts empty.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class FAQCategory extends BaseModel {
    public String name;
    public ArrayList<FAQ> faq=new ArrayList<>();
}
