/*
 * Team level summary with two helpers: one turns the bonus into sized display text, the other
 * turns device counts into progress toward the next level.
 */
package cn.gallevio.lsk.shop.model;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.dorriza.base.model.BaseModel;

public class TeamInfo extends BaseModel {
    //用户级别
    public int level;
    //用户级别描述
    public String levelStr;
    //奖励
    public int bonus;
    //设备数
    public int deviceCount;
    //团队成员数
    public int memberCount;
    //下一级比奖励
    public int nextLevelBonus;
    //下一级比设备数
    public int nextLevelDeviceCount;

    /**
     * Builds ¥, then the bonus at 25dp, then /台 at 10dp; bonus 30 gives ¥30/台 with only 30
     * enlarged.
     */
    public CharSequence getBonusStr() {
        SpannableStringBuilder spb = new SpannableStringBuilder("¥");
        //大号金额
        int start1 = spb.length();
        spb.append(bonus + "");
        spb.setSpan(new AbsoluteSizeSpan(25, true), start1, spb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //小号单位
        int start2 = spb.length();
        spb.append("/台");
        spb.setSpan(new AbsoluteSizeSpan(10, true), start2, spb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spb;
    }

    /**
     * Ratio of current to next-level devices, e.g. 3 of 12 gives 0.25, and 15 of 12 gives 1.25
     * since nothing clamps it. Float division, so a zero divisor yields Infinity or NaN instead of
     * throwing.
     */
    public float getProgress(){
        return deviceCount * 1.0f / nextLevelDeviceCount;
    }


}
