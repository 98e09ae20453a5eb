/*
 * Holds one news entry: title, cover image, author, link and publish time, with no behavior of its
 * own.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.util.Date;

public class News extends BaseModel {

    public String title;
    public String cover;
    public String author;
    public String url;
    public Date publishTime;

}
