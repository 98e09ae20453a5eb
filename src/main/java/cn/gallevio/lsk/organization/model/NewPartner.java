/*
 * Carries one newly joined partner's profile and counters, with the join time formatted for
 * display.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;
import com.dorriza.base.utils.DateUtil;

import java.util.Date;

public class NewPartner extends BaseModel {
    public long userId;
    public String name;
    public String city;
    public int size;
    public String avatar;
    public int deviceCount;
    public int priceCount;
    public int orderCount;
    public int integral;
    public int level;
    public Date time;

    /**
     * Renders time as a year-month-day string through DateUtil, leaving out the time of day.
     */
    public String getCreateTimeStr(){
        return DateUtil.getTimeForDate(time, "yyyy-MM-dd");
    }
}
