/*
 * Holds a certificate's fields and formats its expiry date as year, month and day for display.
 */
package com.ralterel.user.model;

import com.dorriza.base.model.BaseModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Certificate extends BaseModel {
    public int available;
    public String description;
    public Date expiredTime;
    public String name;
    public String title;

    public String getExpiredTimeStr(){
        return getTime(expiredTime);
    }

    public String getTime(Date time){
        // The pattern is fixed, and the default locale is applied only to the formatting itself. A
        // new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // calls.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        return simpleDateFormat.format(time.getTime());
    }
}
