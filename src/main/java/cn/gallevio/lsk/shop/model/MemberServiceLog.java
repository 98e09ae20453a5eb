/*
 * Service log entry with content text, member and store ids, and a user's id, nickname and avatar.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class MemberServiceLog extends BaseModel {
    public long userId;
    public String content;
    public long memberId;
    public String nickname;
    public String avatar;
    public long storeId;
}
