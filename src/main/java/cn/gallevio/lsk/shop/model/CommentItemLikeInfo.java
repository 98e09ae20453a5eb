/*
 * Links a comment id to a user id.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class CommentItemLikeInfo extends BaseModel {
    public long commentId;
    public long userId;
}
