/*
 * Holds one question and answer entry, its type code and whether it shows expanded.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class FAQ extends BaseModel {
    public String question;
    public String answer;
    public int type;
    //是否打开
    public boolean isOpen;
}
