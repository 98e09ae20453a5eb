/*
 * Agent price tier for a product, with a level name, a remark and a purchase limit count.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

public class SpuAgentLevel extends BaseModel {
    public int agentPrice;
    public @Nullable String agentLevel;
    public @Nullable String remark;
    public int limitCount;
}
