/*
 * Holds a single title string as a model object.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class StoreTitle extends BaseModel {
    public String title;
}
