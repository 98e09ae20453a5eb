/*
 * Per-tab state record holding a label, a position and display flags.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class TabModel extends BaseModel {
    public boolean isSelect;//标志是否是当前选中fragment
    public String tab;//标签
    public int position;//fragment位置
    public boolean isTransparent;
    public boolean isGone;//TabHost是否有
    public boolean isVideo;//是否为视频
}
