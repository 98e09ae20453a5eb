/*
 * Holds the URL of one store picture.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class StorePic extends BaseModel {
    public String picUrl;
}
