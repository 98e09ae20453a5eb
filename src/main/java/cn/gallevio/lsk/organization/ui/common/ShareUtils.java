/*
 * Shares content through the Umeng social SDK. shareWeb and shareWebToPlatform build the same web
 * card from a Share, and shareImage sends a bitmap. The web link is the base URL chosen by
 * Constants for the app plus share.route, so the activity's application must be a BaseApp or the
 * cast throws.
 */
package cn.gallevio.lsk.organization.ui.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.gallevio.lsk.organization.R;
import cn.gallevio.lsk.organization.model.Share;

import com.dorriza.base.BaseApp;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {

    /**
     * 分享网页到微信和朋友圈
     *
     * @param activity 该方法参数必须为activity
     */
    public static void shareToWeixin(Activity activity, Share share) {
        // The listener callbacks are empty, so the outcome of this share is ignored.
        shareWeb(activity, share, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                //分享开始的回调
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
            }
        }, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    public static void shareWeb(Activity activity, Share share, UMShareListener listener, SHARE_MEDIA... platforms) {
        UMWeb web = new UMWeb(Constants.INSTANCE.selectUrl((BaseApp) activity.getApplication()).getBaseUrl("") + share.route);
        // A missing image falls back to the bundled logo, and an empty description is sent as a
        // single space.
        web.setThumb(TextUtils.isEmpty(share.image) ? new UMImage(activity, R.drawable.ic_temp_logo) : new UMImage(activity, share.image));  //缩略图
        web.setTitle(share.title);//标题
        web.setDescription(TextUtils.isEmpty(share.desc) ? " " : share.desc);//描述
        // open() shows a share panel limited to the given platforms and lets the user pick one.
        new ShareAction(activity).setDisplayList(platforms)
                .withMedia(web)
                .setCallback(listener)
                .open();
    }

    public static void shareImage(Activity activity, Bitmap bitmap, UMShareListener listener) {

        // A null bitmap falls back to the bundled logo image.
        UMImage image = bitmap == null ? new UMImage(activity, R.drawable.ic_temp_logo) : new UMImage(activity, bitmap);

        // The image goes straight to WeChat through share(), with no platform panel.
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedias(image)
                .setCallback(listener)
                .share();
    }

    public static void shareWebToPlatform(Activity activity, Share share, UMShareListener listener, SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(Constants.INSTANCE.selectUrl((BaseApp) activity.getApplication()).getBaseUrl("") + share.route);
        web.setThumb(TextUtils.isEmpty(share.image) ? new UMImage(activity, R.drawable.ic_temp_logo) : new UMImage(activity, share.image));  //缩略图
        web.setTitle(share.title);//标题
        web.setDescription(TextUtils.isEmpty(share.desc) ? " " : share.desc);//描述

        // share() sends directly to the one given platform instead of showing the panel.
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(listener)
                .share();
    }
}
