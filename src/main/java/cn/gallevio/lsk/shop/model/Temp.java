/*
 * Holds a single selected-position index.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class Temp extends BaseModel {
    public int selectPosition;
}
