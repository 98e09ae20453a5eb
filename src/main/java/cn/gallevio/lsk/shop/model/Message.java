/*
 * Notification with a category, type, read flag and target, where contentEmpty reports whether the
 * body text is missing.
 */
package cn.gallevio.lsk.shop.model;

import android.text.TextUtils;

import com.dorriza.base.model.BaseModel;

public class Message extends BaseModel {
    public String title;
    public String logo;
    public String summary;
    public String content;
    public int category; // 1 系统通知 2 交易 3 活动通知
    public int type; //'类型'
    public boolean read;
    public String targetId;

    public boolean contentEmpty() {
        // True for null or empty content.
        return TextUtils.isEmpty(content);
    }
}
