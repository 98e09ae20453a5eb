package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

/**
 * One day of an employee's schedule: work from timeOne to timeFour, rest from timeTwo to
 * timeThree. An empty timeOne means a day off.
 */
public class EmployeeScheduling extends BaseModel {
    private static final String[] WEEK_DAY_NAMES = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    //    星期几，1 为周一，7 为周日
    public int weekDay;
    //    上班时间
    public String timeOne;
    //    休息开始
    public String timeTwo;
    //    休息结束
    public String timeThree;
    //    下班时间
    public String timeFour;

    /**
     * Gives "" for a weekDay outside 1..7.
     */
    public String weekDayName() {
        if (weekDay < 1 || weekDay > WEEK_DAY_NAMES.length) {
            return "";
        }
        return WEEK_DAY_NAMES[weekDay - 1];
    }
}
