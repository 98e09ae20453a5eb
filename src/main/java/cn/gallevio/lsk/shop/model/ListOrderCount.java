/*
 * Order counts per status, with a badge formatter.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.util.List;

public class ListOrderCount extends BaseModel {
    public List<OrderCount> orderCounts;


    /**
     * Uses the first entry whose orderStatus matches. It returns empty for a null list, no match
     * or zero, and an ellipsis above 99, so 120 gives "..." and 5 gives "5".
     */
    public String getCount(int status) {

        if (orderCounts == null) return "";
        for (OrderCount orderCount : orderCounts) {
            if (orderCount.orderStatus == status) {
                if (orderCount.count > 99) return "...";
                if (orderCount.count == 0) return "";
                return String.valueOf(orderCount.count);
            }
        }

        return "";
    }
}
