/*
 * Data holder for a work item with a cover, a name and a summary.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class Work extends BaseModel {

    public String cover;
    public String name;
    public String summary;
}
