/*
 * Form data for commenting on a sku: text content, optional pictures and an integer score.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class CommentForm extends BaseModel {

    @Nullable
    public String content;
    @Nullable
    public ArrayList<BaseModel> pictures;
    public int score;
    public long skuId;
}
