/*
 * A named location given by longitude and latitude as doubles.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class Point extends BaseModel {
    public String name;
    public double lng;
    public double lat;
}
