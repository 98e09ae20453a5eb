/*
 * Member record for a store, with a shared table that maps source type codes to labels and a
 * toString that renders most fields as text.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class Member extends BaseModel {
    public String name;
    public String phone;
    public String subName;
    public String city;
    public int gender;
    public String wechat;
    public ArrayList<MemberLabel> labels;
    public Date birthday;
    public long gradeId;
    public String gradeName;
    public long sourceType;
    public String remark;
    public String address;
    public long storeId;
    public long userId;
    public String storeName;
    public String memberNumber;
    public String account;
    public String avatar;
    public String adviser;
    /**
     * Shared by all instances and filled in the static block; as a LinkedHashMap its iteration
     * follows the insertion order, codes 1 to 5.
     */
    public static Map<Long, String> sourceMap;

    static {
        sourceMap = new LinkedHashMap<>();
        // Codes 1 to 5 map to online customer, offline customer, manual entry, external import and
        // no source.
        sourceMap.put(1L, "线上顾客");
        sourceMap.put(2L, "线下顾客");
        sourceMap.put(3L, "手动录入");
        sourceMap.put(4L, "外部导入");
        sourceMap.put(5L, "无来源");
    }

    public String getSourceName() {
        // Looks up sourceType in sourceMap, so a code with no entry gives null.
        return sourceMap.get(sourceType);
    }

    @Override
    public String toString() {
        // labels, storeId and userId are left out; birthday is printed through Date.toString
        // inside quotes.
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
