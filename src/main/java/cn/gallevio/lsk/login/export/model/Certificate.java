/*
 * Holds a certificate record and formats its expiry date as a year, month and day string with
 * Chinese unit characters.
 */
package cn.gallevio.lsk.login.export.model;

import com.dorriza.base.model.BaseModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Certificate extends BaseModel {

    public int available;

    public String description;

    public String title;

    public String name;

    public Date expiredTime;

    public String getExpiredTimeStr(){
        return getTime(expiredTime);
    }

   public String getTime(Date date) {
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        long time = date.getTime();

        return format.format(time);
    }

}
