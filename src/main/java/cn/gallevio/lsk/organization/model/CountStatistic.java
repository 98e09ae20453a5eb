/*
 * Count holder whose getCountStr shows values below 100 as digits and 100 or more as "...".
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

public class CountStatistic extends BaseModel {

    public int count;

    public String getCountStr(){
        if(count < 100){
            return String.valueOf(count);
        }
        return "...";
    }
}
