/*
 * Gathers the data for publishing a video: media URLs, privacy flag, duration, linked store and
 * goods, and location.
 */
package cn.gallevio.lsk.organization.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorriza.base.model.BaseModel;

/**
 * 发布视频类
 */
public class PublishVideo extends BaseModel {
  public @Nullable String title;
  public @Nullable String cover;
  public @Nullable String videoUrl;
  public int isPrivate;
  public int durationMin;
  public long areaId;
  public long goodsId;
  public long storeId;
  public double lat;
  public double lng;
  public String province;
  public String city;
  public String district;
  public String address;
  public int goodsType ;


  /**
   * Builds a debug string of every field except goodsType, in declaration order, with text fields
   * quoted; a newly added field shows up here only if it is appended by hand.
   */
  @NonNull @Override public String toString() {
    return "PublishVideo{"
        + "title='"
        + title
        + '\''
        + ", cover='"
        + cover
        + '\''
        + ", videoUrl='"
        + videoUrl
        + '\''
        + ", isPrivate="
        + isPrivate
        + ", durationMin="
        + durationMin
        + ", areaId="
        + areaId
        + ", goodsId="
        + goodsId
        + ", storeId="
        + storeId
        + ", lat="
        + lat
        + ", lng="
        + lng
        + ", province='"
        + province
        + '\''
        + ", city='"
        + city
        + '\''
        + ", district='"
        + district
        + '\''
        + ", address='"
        + address
        + '\''
        + '}';
  }
}
