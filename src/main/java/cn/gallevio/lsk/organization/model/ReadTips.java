/*
 * Holds a single read flag for a tip or notice.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class ReadTips extends BaseModel {
    public int isRead;
}
