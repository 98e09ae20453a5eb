/*
 * Describes a partner with two level fields and counters. It turns the level fields into tag texts
 * and tag background choices, both selected by an index.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class Partner extends BaseModel {

    public int level;
    public int partnerLevel;
    public int partnerCount;
    public String levelStr;
    public String nickname;
    public String avatar;
    public int orderCount;
    public int deviceCount;


    private String getLevel(){
        if(partnerLevel == 1){
            return "一级";
        }else {
            return "二级";
        }
    }

    /**
     * Index 0 checks level and any other index checks partnerLevel; each returns true only when
     * that field equals 1.
     */
    public boolean getTipsBg(int index){
        if(index == 0){
            return level == 1;
        }else {
            return partnerLevel == 1;
        }
    }

    private String getPartnerLevelStr(){
        if(partnerLevel == 1){
            return "直推";
        }else {
            return "间推";
        }
    }

    /**
     * Index 1 gives the tier text from partnerLevel, "一级" for 1 and otherwise "二级"; every other
     * index gives "直推" for 1 and otherwise "间推".
     */
    public String getTips(int index){
        if(index == 1){
            return getLevel();
        }else {
            return getPartnerLevelStr();
        }
    }

}
