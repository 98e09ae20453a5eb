/*
 * Stand-in for the Umeng share / sign-in SDK (com.umeng.socialize), which is not served and whose
 * service (WeChat share and sign-in through Umeng) cannot be reached here. Only the members the app
 * calls; every share or sign-in request ends in onError, as when the service is unavailable.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public UMImage(Context context, int resource) {
    }

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }
}
