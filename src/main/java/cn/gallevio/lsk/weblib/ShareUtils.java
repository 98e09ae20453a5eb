/*
 * Builds a web-link share from a Share model with the Umeng social SDK and opens its share panel.
 * The two-argument overload limits the targets to WeChat chat and WeChat Moments and passes a
 * listener that ignores every callback. The activity's Application is cast to BaseApp to read the
 * web base URL, so any other Application type throws ClassCastException.
 */
package cn.gallevio.lsk.weblib;

import android.app.Activity;
import android.text.TextUtils;

import cn.gallevio.lsk.weblib.model.Share;

import com.dorriza.base.BaseApp;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {

    /**
     * The link is the app's web base URL followed by share.route; platform limits which targets the share
     * panel lists.
     */
    public static void share(Activity activity, Share share, UMShareListener callback, SHARE_MEDIA... platform) {
        UMWeb shareWeb = new UMWeb(((BaseApp) activity.getApplication()).getWebBaseUrl().getBaseUrl("") + share.route);
        // If share.image is empty, the bundled ic_temp_logo drawable is used as the thumbnail.
        // Otherwise the image string is passed to UMImage.
        shareWeb.setThumb(TextUtils.isEmpty(share.image) ? new UMImage(activity, R.drawable.ic_temp_logo) : new UMImage(activity, share.image));
        shareWeb.setTitle(share.title);
        // An empty description is replaced with a single space rather than passed as empty.
        shareWeb.setDescription(TextUtils.isEmpty(share.desc) ? " " : share.desc);
        new ShareAction(activity)
                .setDisplayList(platform)
                .withMedia(shareWeb)
                .setCallback(callback)
                .open();
    }

    public static void share(Activity activity, Share share){
        // Every callback is left empty, so the caller gets no notice of success, error or cancel.
        share(activity, share, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        }, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

}
