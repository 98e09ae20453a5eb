/*
 * Feedback text with a list of image strings.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class FeedbackForm extends BaseModel {

    public String content;
    public ArrayList<String> images;
}
