/*
 * Describes one news entry, and every field is nullable, so views must handle a missing cover,
 * title, date or link.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

import java.util.Date;

public class News extends BaseModel {
    public @Nullable String cover;
    public @Nullable String author;
    public @Nullable String title;
    public @Nullable Date publishTime;
    public @Nullable String url;
}
