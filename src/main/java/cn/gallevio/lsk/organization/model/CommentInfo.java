/*
 * Comment statistics: an overall total plus per-category counts, all plain ints.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class CommentInfo extends BaseModel {

    public int total;
    public int haoping;
    public int zhongping;
    public int chaping;
    public int shaidan;
}
