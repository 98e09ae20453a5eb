/*
 * Collects the fields submitted when publishing a video: media links, privacy flag, duration,
 * linked goods and store, and the location with its province, city, district and detailed address.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

public class PublishVideo extends BaseModel {

    public String title;
    public String cover;
    public String videoUrl;
    public int isPrivate;
//    是否私有
    public int durationMin;
//    视频时长
    public long areaId;
//    地区id
    public long goodsId;
//    商品id
    public int goodsType;
//    商品类型
    public long storeId;
//    店铺id
    public double lat;
    public double lng;
//    坐标点
    public String province;
    public String city;
    public String district;
//    省市区
    public String address;
//    详细的地址

    public PublishVideo() {

    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, quoting strings and leaving numbers bare;
        // goodsType is not included, and a null string prints as 'null' inside the quotes.
        return "PublishVideo{" +
                "title='" + title + '\'' +
                ", cover='" + cover + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", isPrivate=" + isPrivate +
                ", durationMin=" + durationMin +
                ", areaId=" + areaId +
                ", goodsId=" + goodsId +
                ", storeId=" + storeId +
                ", lat=" + lat +
                ", lng=" + lng +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", address='" + address + '\'' +
                '}';
    }
}
