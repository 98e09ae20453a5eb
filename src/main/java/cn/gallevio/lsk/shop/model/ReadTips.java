/*
 * Wraps a single read flag.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class ReadTips extends BaseModel {

    public int isRead;
//    是否已读
}
