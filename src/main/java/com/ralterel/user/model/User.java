/*
 * Holds a user's profile, account and social fields and derives display values from them. Money is
 * kept in whole cents, follow state as a code, and several flags as 1 or 0 ints; the getters turn
 * these into text or booleans.
 */
package com.ralterel.user.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

import java.util.Date;
import java.util.Set;

public class User extends BaseModel {
    @Nullable
    public String nickname;
    @Nullable
    public String avatar;

    public int gender;

    public String wxNickname;

    public String city;

    public Set<String> tags;

    @Nullable
    public String profile;

    public String region;

    public String sign;

    public String addressDetails; //详细地址

    public Date birthday;

    public String phone;

    //余额
    public int balance;
    public int fansCount;
    public int followingCount;
    //0未关注，1已关注，2被关注，3互相关注
    public int followStatus;
    public String pushToken;// ios 推送id


    public int isBindWX;// 1已经绑定 0没有
    public int isBindAlipay; //1已经绑定 0没有

    @Nullable
    public UserIdCard idCard;//身份证认证信息
    public int isEnterpriseAuth;


    public int isAgent; //是否是城市合伙人，1是，0否
    public int isMerchant; //是否是加盟商，1是，0否

    public int praiseCount; //点赞数

    @Nullable
    public Partner partner; //推广员信息

    public int isIdAuth;//是否身份认证  1: 未认证 2：已认证

    /**
     * inviteCode starts as an empty string, not null.
     */
    public String inviteCode = "";

    public boolean isFollowed() {
        // Codes 1 and 3 both count as followed; 0 and 2 do not.
        return followStatus == 1 || followStatus == 3;
    }

    public String getBalance() {
        // Dividing by 100 as a float gives no fixed decimals: 1234 gives "12.34" and 1200 gives
        // "12.0".
        return String.valueOf(balance / 100F);
    }

    //是否已经绑定手机号
    public boolean isBinding() {
        // TextUtils.isEmpty treats null and "" alike, so either one means no phone is bound.
        return !TextUtils.isEmpty(phone);
    }

    public String getHidePhone(){
        if(TextUtils.isEmpty(phone)){
            return "";
        }
        // Keeps the first three characters and everything from index seven on, masking four;
        // "12345678901" becomes "123****8901".
        return phone.substring(0,3) +"****"+phone.substring(7);
    }

    public String getTipStr(){
        // isAgent is checked first, so a user with both flags set gets the partner label.
        if (isAgent == 1){ //合伙人
            return "城市合伙人";
        }else if (isMerchant == 1){ //商家
            return "加盟店";
        }else {
            return "";
        }

    }
}
