/*
 * Profile data for a user, with helpers that turn raw fields into display values: a masked phone,
 * a follow flag, a binding flag, a balance in whole units and a role label.
 */
package cn.gallevio.lsk.organization.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

import java.util.Date;
import java.util.Set;

public class User extends BaseModel {

    @Nullable
    public Partner partner;
    @Nullable
    public String nickname;
    @Nullable
    public String avatar;
    public String phone;
    public String city;
    public String region;
    public String sign;
    public int balance;
    @Nullable
    public String profile;
    public Date birthday;
    public int gender;
    /**
     * Starts as an empty string rather than null until another value is assigned.
     */
    public String inviteCode = "";
    public int isMerchant;
    public int isAgent;
    public int isIdAuth;
    public int isEnterpriseAuth;
    public int isBindAlipay;
    public int isBindWX;
    public String wxNickname;
    public int followingCount;
    public int praiseCount;
    public int fansCount;
    public int followStatus;
    public String pushToken;
    public String addressDetails;
    public Set<String> tags;

    @Nullable
    public UserIdCard idCard;

    public String getHidePhone() {
        if (TextUtils.isEmpty(phone)){
            return "";
        }
        // Keeps characters 0–2 and everything from index 7, and puts four asterisks in place of
        // indexes 3–6. The phone must have at least seven characters, since substring throws on a
        // shorter one.
        return phone.substring(0,3)+"****"+phone.substring(7);
    }

    public boolean isFollowed() {
        // Status values 1 and 3 both count as followed; any other value does not.
        return followStatus == 1 ||followStatus == 3;
    }


    public boolean isBinding() {
        return !TextUtils.isEmpty(phone);
    }

    public String getBalance() {
        // balance is in hundredths and float text is used, so 1250 gives "12.5", not "12.50".
        return String.valueOf(balance / 100f);
    }

    public String getTipStr() {
        // The agent flag is checked first, so a user with both flags gets the agent label; with
        // neither flag the result is empty.
        if (isAgent == 1)  return "城市合伙人";
        if (isMerchant == 1)  return "加盟店";
        return "";
    }
}
