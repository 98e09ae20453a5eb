/*
 * Carries a newly added partner's profile and counters for display, with one helper that renders
 * the creation date.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;
import com.dorriza.base.utils.DateUtil;

import java.util.Date;

/**
 * 新增合伙人
 */
public class NewPartner extends BaseModel {
    public String avatar;
    //头像
    public String name;
    //名字
    public String city;
    //城市
    public int priceCount;
    //消费金额
    public int integral;
    //积分
    public int deviceCount;
    //设备数量
    public int orderCount;
    //今日订单
    public Date time;
    //创建时间
    public long userId;
    //用户ID
    public int level;
    //身份
    public int size;
    //下级数量

    public String getCreateTimeStr() {
        // Formats the time field, not the creation time inherited from the base model, with the
        // yyyy-MM-dd pattern.
        return DateUtil.getTimeForDate(time, "yyyy-MM-dd");
    }
}
