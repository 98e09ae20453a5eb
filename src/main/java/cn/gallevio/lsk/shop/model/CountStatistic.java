/*
 * Count with a badge-style string: values up to 99 print as the number, and values of 100 and
 * above print as an ellipsis.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class CountStatistic extends BaseModel {
    public int count;

    public String getCountStr() {
        if (count < 100) return String.valueOf(count);
        return "...";
    }

}
