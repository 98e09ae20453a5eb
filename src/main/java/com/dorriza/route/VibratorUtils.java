/*
 * Wraps the system vibrator in static helpers that look the service up from the given context on
 * each call and do nothing when that lookup returns null.
 */
package com.dorriza.route;

import android.content.Context;
import android.os.Vibrator;

public class VibratorUtils {

    //震动milliseconds毫秒
    public static void vibrate(final Context context, long milliseconds) {
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if(vib!=null)
            vib.vibrate(milliseconds);
    }

    //声明震动频率的数组。每个元素对应开启/暂停的毫秒数。
    //repeat 这里填写-1为不重复
    public static void vibratePattern(final Context context, long[] pattern, int repeat) {
        // The platform reads the first pattern entry as the delay before starting, then alternates
        // on and off; repeat is the index to loop back to.
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if(vib!=null)
            vib.vibrate(pattern, repeat);
    }

    //取消震动
    public static void cancelVibrate(final Context context) {
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if(vib!=null)
            vib.cancel();
    }

}
