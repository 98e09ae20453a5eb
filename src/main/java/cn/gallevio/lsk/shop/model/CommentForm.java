/*
 * Comment submission with text, a picture list, a score and the sku it is for.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class CommentForm extends BaseModel {
    public String content;
    public ArrayList<BaseModel> pictures;
    public int score;
    public long skuId;
}
