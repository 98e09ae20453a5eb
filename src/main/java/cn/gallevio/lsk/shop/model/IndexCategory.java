/*
 * Home category entry with a type code, target type and target, name, icon and remark.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

/**
 * 首页分类模型
 */
public class IndexCategory extends BaseModel {
    public int type;
    public String targetType;
    public String name;
    public String icon;
    public String target;
    public String remark;
}
