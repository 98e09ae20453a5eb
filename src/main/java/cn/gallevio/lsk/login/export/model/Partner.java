/*
 * Describes a member of the user's partner network and maps its numeric levels to short labels and
 * highlight flags for two tag positions.
 */
package cn.gallevio.lsk.login.export.model;

import com.dorriza.base.model.BaseModel;

public class Partner extends BaseModel {

    public String nickname;

    public int level;

    public String levelStr;

    /**
     * 1:直推 2：间接
     */
    public int partnerLevel;

    public String avatar;

    public int orderCount;

    public int partnerCount;

    public int deviceCount;

    private String getLevel() {

        if(partnerLevel==1){
            return "一级";
        }

        return "二级";
    }

    private String getPartnerLevelStr(){
        if(partnerLevel==1){
            return "直推";
        }
        return "间推";
    }

   /**
    * Position 1 gives the tier label from getLevel, and any other position gives the direct or
    * indirect label. Both read partnerLevel, so a partnerLevel of 2 yields the second-tier label
    * and the indirect label.
    */
   public String getTips(int position) {
        if(position==1){
            return getLevel();
        }

        return getPartnerLevelStr();
    }

    /**
     * Position 0 tests level and any other position tests partnerLevel; the result is true only
     * when the tested field is 1.
     */
    public boolean getTipsBg(int position){
        if(position==0){
            return level==1;
        }
        return partnerLevel == 1;
    }

}
