/*
 * Year and month pair compared by value. hashCode sums them, so 2020/3 and 2021/2 share 2023, but
 * equals still tells them apart.
 */
package cn.gallevio.lsk.shop.model;

/**
 * 用于时间解析数据保存
 */
public class  DateModel {
    public int year;
    public int month;

    @Override
    public int hashCode() {
        return year+month;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DateModel))return false;
        DateModel other = (DateModel) obj;
        return year==other.year&&month==other.month;
    }
}
