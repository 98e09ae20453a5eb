/*
 * Holds a page's index categories; the list starts empty rather than null.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class PageModel extends BaseModel {

    public List<IndexCategory> categories =new ArrayList<>();

    public PageModel(){

    }
}
