/*
 * Invite with a title, content and a string type.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

/**
 * 邀请
 */
public class Invite extends BaseModel{
    public String title;
    public String content;
    public String type;
}
