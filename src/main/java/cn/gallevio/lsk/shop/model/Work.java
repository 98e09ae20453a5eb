package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

/**
 * Field-only model; all strings may be null.
 */
public class Work extends BaseModel {
    public String summary;
    public String name;
    public String cover;
}
