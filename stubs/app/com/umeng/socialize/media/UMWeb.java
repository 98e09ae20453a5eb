/*
 * Stand-in for the Umeng share / sign-in SDK (com.umeng.socialize), which is not served and whose
 * service (WeChat share and sign-in through Umeng) cannot be reached here. Only the members the app
 * calls; every share or sign-in request ends in onError, as when the service is unavailable.
 */
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
