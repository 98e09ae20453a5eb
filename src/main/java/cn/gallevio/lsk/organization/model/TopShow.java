/*
 * Data holder with a logo, a name and a float score, on top of the shared base model.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class TopShow extends BaseModel {

    public String logo;
    public String name;
    public float score;
}
