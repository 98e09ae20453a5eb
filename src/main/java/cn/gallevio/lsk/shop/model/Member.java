/*
 * Customer member profile. A shared static table turns the numeric source code into a label, and
 * toString writes most fields out as text.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class Member extends BaseModel {
    public String name;
    public long userId; //用户id
    public String phone;
    public int gender; //'性别 1 先生 2 女士'
    public long gradeId;
    public String gradeName;
    public String avatar;//头像

    public long sourceType; //'来源 1 线上顾客 2 线下顾客 3 手动录入 4 外部导入'
    public String remark;  //备注
    public String city;
    public String storeName;
    public String adviser;//顾问名称
    public String subName;
    public String memberNumber;  //'会员号码'
    public String account; // 用户id

    public long storeId;  //'门店id'
    public String wechat;  //'微信号'
    public String address;  //'地址 不要详细地址 只要市级'
    public Date birthday; //'出生日期'
    public ArrayList<MemberLabel> labels;


    /**
     * The map is static and mutable, so every Member shares it and a change affects all instances.
     * Its keys are Long.
     */
    public static Map<Long, String> sourceMap;

    static {
        // LinkedHashMap keeps insertion order, so iterating it yields the labels for codes 1 to 5
        // in order.
        sourceMap = new LinkedHashMap<>();
        sourceMap.put(1l, "线上顾客");
        sourceMap.put(2l, "线下顾客");
        sourceMap.put(3l, "手动录入");
        sourceMap.put(4l, "外部导入");
        sourceMap.put(5l, "无来源");
    }

    public String getSourceName() {
        // sourceType is a long, so it boxes to Long and matches the Long keys. A code outside 1 to
        // 5, such as 0, returns null.
        return sourceMap.get(sourceType);
    }

    @Override
    public String toString() {
        // Leaves out userId, storeId and labels.
        return "Member{" +
                "name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", gender=" + gender +
                ", gradeId=" + gradeId +
                ", gradeName='" + gradeName + '\'' +
                ", sourceType=" + sourceType +
                ", remark='" + remark + '\'' +
                ", city='" + city + '\'' +
                ", birthday='" + birthday + '\'' +
                ", wechat='" + wechat + '\'' +
                ", address='" + address + '\'' +
                ", storeName='" + storeName + '\'' +
                ", memberNumber='" + memberNumber + '\'' +
                ", account='" + account + '\'' +
                ", avatar='" + avatar + '\'' +
                ", adviser='" + adviser + '\'' +
                ", subName='" + subName + '\'' +
                '}';
    }
}
