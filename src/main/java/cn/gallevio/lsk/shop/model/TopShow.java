/*
 * Plain holder for a logo, a name and a float score.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class TopShow extends BaseModel {

    public String logo;
    public String name;
    public float score;
}
