/*
 * Public profile shown for a fan, with counters and an optional fan relation record; the nullable
 * fields may be absent.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

public class UserFansInfo extends BaseModel {

    @Nullable
    public String nickname;
    @Nullable
    public String avatar;
    @Nullable
    public String profile;
    @Nullable
    public UserFans userFans;
    public int gender;
    public int followingCount;
    public int praiseCount;
    public int fansCount;

}
