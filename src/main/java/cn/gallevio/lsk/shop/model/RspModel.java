/*
 * Holds a response code and its message.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class RspModel extends BaseModel {

    public int code;
    public String message;
}
