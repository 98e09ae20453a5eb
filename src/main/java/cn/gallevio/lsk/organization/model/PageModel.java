/*
 * Wraps a list of category entries, and the list starts empty rather than null.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 行业分类类
 */
public class PageModel extends BaseModel {
    public  List<IndexCategory> categories=new ArrayList<>();
}
