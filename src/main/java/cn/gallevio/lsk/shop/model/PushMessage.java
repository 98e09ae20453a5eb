/*
 * Holds one pushed message: title, subtitle, content, type code, the target id to jump to and the
 * message id.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class PushMessage extends BaseModel {

    public String subtitle;
    public int type;
//    消息类型
    public String content;
//    公告内容
    public String targetId;
//    跳转的ID
    public String title;
    public String msgId;
//    消息ID

}
