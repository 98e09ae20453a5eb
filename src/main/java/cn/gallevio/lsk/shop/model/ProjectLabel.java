/*
 * Holds a label name, a type code and its values as one string.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class ProjectLabel extends BaseModel {

    public String labelName;
    public int type;
    public String values;

}
