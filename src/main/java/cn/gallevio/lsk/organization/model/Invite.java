/*
 * Invite holding a string type, a title and content.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class Invite extends BaseModel {
    public String type;
    public String title;
    public String content;
}
