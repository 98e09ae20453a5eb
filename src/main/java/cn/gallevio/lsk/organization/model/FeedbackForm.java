/*
 * Feedback form with text content and a list of image strings, both of which may be null.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;

public class FeedbackForm extends BaseModel {

    @Nullable
    public String content;
    @Nullable
    public ArrayList<String> images;
}
