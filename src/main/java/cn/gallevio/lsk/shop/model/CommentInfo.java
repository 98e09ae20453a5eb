/*
 * Holds a total comment count plus four per-kind counts.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class CommentInfo extends BaseModel {
    public int total;
    public int haoping;
    public int zhongping;
    public int shaidan;
    public int chaping;
}
