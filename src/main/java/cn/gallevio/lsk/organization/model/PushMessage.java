/*
 * Carries a push notification's type code, title, subtitle, content, target id and message id.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

public class PushMessage extends BaseModel {
    public int type;
    public @Nullable String title;
    public String subtitle;
    public @Nullable String content;
    public String targetId;
    public String msgId;

}
