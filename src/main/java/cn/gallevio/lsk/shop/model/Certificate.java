/*
 * Certificate with an availability flag, an expiry date and text. Dates are formatted as year,
 * month and day with Chinese unit characters.
 */
package cn.gallevio.lsk.shop.model;

import com.dorriza.base.model.BaseModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Certificate extends BaseModel {
    public String name;
    public int available;//0不可用  1可用
    public Date expiredTime;
    public String title;
    public String description;

    public String getExpiredTimeStr(){
        return getTime(expiredTime);
    }

    /**
     * Makes a new SimpleDateFormat on each call. date must be non-null because getTime() is called
     * on it.
     */
    public String getTime(Date date) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());

        return format.format(date.getTime());
    }
}
