/*
 * Wraps one text string.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

/**
 * 标签对象
 */
public class CommentObj extends BaseModel {
    public String text;
}
