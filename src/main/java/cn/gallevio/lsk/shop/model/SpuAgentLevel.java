/*
 * Holds one agent level name with its price, remark and limit count.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class SpuAgentLevel extends BaseModel {
    public String agentLevel;
    public int agentPrice;
    public String remark;
    public int limitCount;
}
