/*
 * Minimal comment wrapper holding only text, which may be null.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

public class CommentObj  extends BaseModel {

    @Nullable
    public String text;

}
