/*
 * Holds one store title text, with no behavior.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class StoreTitle extends BaseModel {

    /**
     * 付款页面 付款抬头模型
     */
    public String title;
//    店铺抬头标题

    public StoreTitle(){

    }
}
