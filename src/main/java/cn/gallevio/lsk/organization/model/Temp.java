/*
 * Data holder that adds only a selected position to the shared base model.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class Temp extends BaseModel {
    public int selectPosition;
}
