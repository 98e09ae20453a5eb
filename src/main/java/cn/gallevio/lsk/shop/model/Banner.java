/*
 * Banner entry with a title, a cover, a jump type code and a target string.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class Banner extends BaseModel {
    public String title;
    public String cover;
    public int jumpType;
    public String target;
}
