package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.util.List;

/**
 * 属性列表
 */
public class ServiceProperty extends BaseModel {

//    属性组名称
    public String groupName;
//    属性值
    public List<ServicePropertyValue> propertyItem;
}
