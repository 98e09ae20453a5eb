/*
 * Holds a label name, its values string and a type code.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

/**
 * 项目标签
 */
public class ProjectLabel extends BaseModel {
    public String labelName;
    public String values;
    public int type;
}
