/*
 * Represents a team partner and supplies a tag label and a tag-highlight flag, each chosen by a
 * tip type that the caller passes in.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

public class Partner extends BaseModel {
    public int level;
    public int partnerLevel;//1直推 2间推
    public @Nullable String nickname;
    public int partnerCount;
    public int orderCount;
    public int deviceCount;
    public @Nullable String avatar;
    public String levelStr;

    /**
     * tipType 1 selects getLevel and every other value selects getPartnerLevelStr; both helpers
     * read partnerLevel.
     */
    public String getTips(int tipType) {
        if (tipType == 1) return getLevel();
        else return getPartnerLevelStr();
    }

    /**
     * tipType 0 tests level == 1; any other value tests partnerLevel == 1.
     */
    public boolean getTipsBg(int tipType) {
        if (tipType == 0) return level == 1;
        else return partnerLevel == 1;
    }
    private String getLevel(){
        return  partnerLevel==1?"一级":"二级";
    }

    private String getPartnerLevelStr() {
        return partnerLevel == 1 ? "直推" : "间推";
    }
}
