/*
 * Wraps per-status order counts and formats them as short badge text.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

import java.util.List;

public class ListOrderCount extends BaseModel {

    public List<OrderCount> orderCounts;

    /**
     * Uses the first entry whose orderStatus matches: counts above 99 give "...", zero gives an
     * empty string, and any other count gives its digits; a null list or no match also gives an
     * empty string.
     */
    public String getCount(int orderStatus) {
        if(orderCounts == null){
            return "";
        }
        for (OrderCount orderCount : orderCounts) {
            if(orderCount.orderStatus == orderStatus){
                if(orderCount.count > 99){
                    return "...";
                }else if(orderCount.count == 0){
                    return "";
                }
                return String.valueOf(orderCount.count);
            }
        }
        return "";
    }
}
