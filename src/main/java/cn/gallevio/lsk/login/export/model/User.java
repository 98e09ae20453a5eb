/*
 * Holds a user profile from the server, with helpers that derive display values: a role tag, a
 * balance scaled down by 100, a masked phone number and the follow state.
 */
package cn.gallevio.lsk.login.export.model;

import android.text.TextUtils;

import com.dorriza.base.model.BaseModel;

import java.util.Date;
import java.util.Set;

public class User extends BaseModel {

  public String nickname;

  public String profile;

  public int gender;

  public String city;

  public Date birthday;

  public String avatar;

  public String phone;

  public String pushToken;

  public Set<String> tags;

  public UserIdCard idCard;

  public String region;

  /**
   * The signature the server hands out with the user; the account screen appends it to the Alipay
   * auth string.
   */
  public String sign;

  public String addressDetails;

  /**
   * Defaults to an empty string rather than null.
   */
  public String inviteCode = "";

  public Partner partner;

  /**
   * 是否是商家
   */
  public int isMerchant;

  /**
   * 是否为城市合伙人
   */
  public int isAgent;

  public int isIdAuth;

  public String wxNickname;

  public int balance;

  public int isBindAlipay;

  public int isBindWX;

  public int isEnterpriseAuth;

  public int praiseCount;

  public int fansCount;

  public int followingCount;

  /**
   * 关注状态，0：未关注，1：已关注，2：被关注，3：互相关注
   */
  public int followStatus;

  /**
   * isAgent takes precedence over isMerchant when both are 1; if neither is 1, the result is an
   * empty string.
   */
  public String getTipStr() {
    if (isAgent == 1) {
      return "城市合伙人";
    }

    if (isMerchant == 1) {
      return "加盟店";
    }

    return "";
  }


  /**
   * Divides by 100 as a float, so 1234 gives "12.34" and 100 gives "1.0".
   */
  public String getBalance() {

    return String.valueOf(balance / 100f);
  }

  public boolean isBinding() {

    return !TextUtils.isEmpty(phone);
  }

  /**
   * Keeps the first three characters and everything from the eighth onward, so 12345678901 becomes
   * 123****8901.
   */
  public String getHidePhone() {
    if (TextUtils.isEmpty(phone)) {

      return "";
    }

    StringBuilder builder = new StringBuilder();
    builder.append(phone.substring(0, 3));
    builder.append("****");
    builder.append(phone.substring(7));

    return builder.toString();
  }

  /**
   * Statuses 1 and 3 count as followed; 2 alone means being followed only.
   */
  public boolean isFollowed() {
    return followStatus == 1 || followStatus == 3;
  }

}
