/*
 * Names a location and holds its latitude and longitude.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class Point extends BaseModel {

    public String name;
    public double lat;
    public double lng;
}
