/*
 * Certificate with an availability flag and an expiry date, which is formatted as year, month and
 * day with Chinese unit characters.
 */
package cn.gallevio.lsk.organization.model;

import com.dorriza.base.model.BaseModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Certificate extends BaseModel {
    public String name;
    public String title;
    public String description;
    public int available;
    public Date expiredTime;

    /**
     * Builds a new formatter on each call; time must be non-null or the getTime call throws.
     */
    public String getTime(Date time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日",
                Locale.getDefault());
        return formatter.format(time.getTime());
    }

    public String getExpiredTimeStr() {
        return getTime(expiredTime);
    }
}
