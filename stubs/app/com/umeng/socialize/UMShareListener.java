/*
 * Stand-in for the Umeng share / sign-in SDK (com.umeng.socialize), which is not served and whose
 * service (WeChat share and sign-in through Umeng) cannot be reached here. Only the members the app
 * calls; every share or sign-in request ends in onError, as when the service is unavailable.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable throwable);

    void onCancel(SHARE_MEDIA platform);
}
