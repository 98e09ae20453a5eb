/*
 * State for one tab: its label, position, and flags for selection, transparency, video and hidden.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class TabModel extends BaseModel {
    public String tab;
    public int position;
    public boolean isSelect;
    public boolean isTransparent;
    public boolean isVideo;
    public boolean isGone;
}
