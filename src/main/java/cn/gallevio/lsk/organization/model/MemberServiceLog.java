/*
 * Service log entry for a member: text content with a nickname, an avatar, a user id and a store
 * id.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class MemberServiceLog extends BaseModel {

    public long memberId;
    public String content;
    public String nickname;
    public String avatar;
    public long userId;
    public long storeId;

}
