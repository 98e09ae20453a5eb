/*
 * Message with a title, content, type, target, category and read flag; contentEmpty reports when
 * content is null or empty.
 */
package cn.gallevio.lsk.organization.model;

import android.text.TextUtils;

import com.dorriza.base.model.BaseModel;

public class Message extends BaseModel {
    public String title;//标题
    public String content;//内容
    public int type;

    public String logo;
    public String summary;

    public String targetId;
    public int category;

    public boolean read;

    public boolean contentEmpty(){
        return TextUtils.isEmpty(this.content);
    }
}
