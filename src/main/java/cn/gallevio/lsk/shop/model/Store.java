/*
 * Models a store for listings, detail pages and the cart, and derives display text from its stored
 * fields. The address helpers concatenate city, region and address directly. getDistance measures
 * the straight line from the stored coordinates to a given point with AMapUtils, and labels come
 * from a comma-separated string. The cart fields count, price, totalNum and isSelect live on the
 * same object as the store data, and count starts at 1.
 */
package cn.gallevio.lsk.shop.model;

import android.text.TextUtils;

import cn.gallevio.lsk.shop.utils.StringUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class Store extends BaseModel {

    public String logo;
    //    门店logo
    public String name;
    //    门店名称
    public String phone;
    //    门店电话
    public String summary;
    //    门店简介
    public String address;
    //    门店地址
    public String city;
    //    门店所在城市
    public String region;
    //    门店所在区县

    public double lat;
    public double lng;
    //    经纬度坐标

    public int storeType;
    //    门店类别
    public String clazzName;
    //    门店类别
    public String clazzIcon;
    //    分类图标

    public String storePoint;

    public String label;
    //    门店标签

    public int consume;
    //    人均消费
    public float score;
    //    门店分数

    public int commentCount;
    //    评论数量

    public List<Spu> items;
    //    服务与项目
    public List<StorePic> pics;
    //    图片
    public int isCollect;
    //    是否收藏

    public List<StoreCard> cards;
    //    卡项
    public String businessHours;
    //    工作时间

    public int isOnlineBook;
    //    是否支持在线预约
    public int isOnlinePay;
//    是否支持在线支付

    //    以下用于购物车
    public int isCart;
    public int count = 1;
    //    购物车数量
    public int price;
    //    购物车单价
    public int totalNum;
    //    总数量
    public boolean isSelect;
    //    是否为选中状态

    public long storeTitleId;

    public String title;
    //    店铺的抬头

    public int famous;
    //    是否名店
    public String gradeName;
    //    会员等级名称
    public Long employeeId;
    //    指定导购员
    public String employeeName;
    //    指定导购员的名字
    public Integer peopleCount;
//    用户数量

    public Store() {

    }

    public Store(long storeId) {
        // Sets only the id through the base model's setter; every other field keeps its default.
        this.setId(storeId);
    }


    public String addressStr() {
        // Plain concatenation with no separator between city, region and address, so a null part
        // prints as "null".
        return city + region + address + " | " + clazzName;
    }

    public String getConsumePrice() {
        // consume is in hundredths, e.g. 4500 gives "¥45.00".
        return String.format(Locale.getDefault(), "¥%.2f", consume * 1.0F / 100.0F);
    }

    public String getDistance(LatLng location) {
        // Without a location there is no distance text, and getDistanceAddress then leaves out its
        // separator.
        if (location == null) {
            return "";
        }
        LatLng startLatLng = new LatLng(lat, lng);
        // AMapUtils.calculateLineDistance returns the straight-line distance in meters.
        double distance = AMapUtils.calculateLineDistance(startLatLng, location);
        if (distance <= 1000) {
            // Up to and including 1000 meters the value is truncated to whole meters, e.g. 850.7
            // gives "850m" and exactly 1000 gives "1000m".
            return (int) distance + "m";
        }
        // Above 1000 meters the value goes to StringUtils.num2String with a divisor of 1000 and
        // the "km" unit.
        return StringUtils.num2String(distance, 1000.0, "km");
    }

    public String getAddressDetail()
    {
       return city + region + address;
    }


    public String getDistanceAddress(LatLng location) {
        String distance = getDistance(location);
        // For example "850m ｜ " followed by the address detail, using a full-width bar as the
        // separator.
        return (TextUtils.isEmpty(distance) ? "" : (distance + " ｜ ")) + getAddressDetail();
    }

    public List<String> getLabels() {
        if (TextUtils.isEmpty(label)) {
            return new ArrayList<>();
        } else {
            // Arrays.asList returns a fixed-size list backed by the split array, so adding to it
            // throws, while the empty case returns a growable ArrayList; "a,b" gives ["a", "b"].
            return Arrays.asList(label.split(","));
        }
    }

    public String getPeopleCountStr() {
        // peopleCount is a boxed Integer, so an absent count stays null and renders as "".
        if (peopleCount == null) {
            return "";
        }
        return "" + peopleCount;
    }

}
