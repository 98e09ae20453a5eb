/*
 * Holds promotion partner data and maps its level codes to display labels.
 */
package com.ralterel.user.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

public class Partner extends BaseModel {
    public int deviceCount; //设备数量
    public int level;//合伙人级别，1-直属, 2-间接；
    //共多少合伙人
    public int partnerCount;
    public int partnerLevel;// 合伙人自己的级别 1，2
    @Nullable
    public String avatar;

    @Nullable
    public String nickname;

    public String levelStr;

    public int orderCount;//订单量


    private String getLevel() {
        return partnerLevel == 1 ? "一级" : "二级";
    }

    private String getPartnerLevelStr() {
        return partnerLevel == 1 ? "直推" : "间推";
    }

    /**
     * A type of 1 gives the partner's own level label, and any other type gives the direct or
     * indirect label. Both are chosen by partnerLevel: 1 picks the first label and every other
     * value picks the second.
     */
    public String getTips(int type) {
        if (type == 1) {//我的级别
            return getLevel();
        }
        return getPartnerLevelStr();

    }

    /**
     * A type of 0 tests level, and any other type tests partnerLevel; in both cases only the value
     * 1 returns true.
     */
    public boolean getTipsBg(int type) {
        if (type == 0) {// 下级的背景
            return level == 1;
        }
        return partnerLevel == 1;
    }
}
