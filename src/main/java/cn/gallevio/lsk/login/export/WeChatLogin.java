/*
 * Runs a WeChat sign-in through the Umeng share SDK and publishes the outcome as LiveData holding
 * a Resource that wraps an Intent. login first asks the WeChat SDK whether the app is installed.
 * If it is not, login posts an error carrying code 100 and stops. Otherwise it deletes the stored
 * WeChat authorization, and only when that deletion completes does it request the platform user
 * info, copying each returned key into Intent extras. Every callback posts to the same result
 * field, which observers reach through loginResult, and the static getters read the extras back.
 */
package cn.gallevio.lsk.login.export;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorriza.base.repo.Resource;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.SoftReference;
import java.util.Map;

public class WeChatLogin {
  /**
   * Held as a soft reference so this helper does not keep the Activity alive; each SDK call
   * dereferences it afresh.
   */
  private SoftReference<Activity> reference;

  /**
   * Written with postValue, so the Umeng callbacks can report from any thread without switching to
   * the main thread.
   */
  private MutableLiveData<Resource<Intent>> result = new MutableLiveData<>();

  public WeChatLogin(Activity baseActivity) {
    reference = new SoftReference<>(baseActivity);
  }

  /**
   * 未安装微信
   */
  public static final int ERROR_CODE_NOT_INSTALL_WE_CHAT = 100;

  public void login(String weChatAppId) {
    IWXAPI wxapi = WXAPIFactory.createWXAPI(reference.get(), weChatAppId);
    if (!wxapi.isWXAppInstalled()) {
      //提示没有安装微信
      Intent intent = new Intent();
      // Tags this error so callers can recognise it through unInstall or getErrorCode.
      intent.putExtra("code", ERROR_CODE_NOT_INSTALL_WE_CHAT);
      result.postValue(Resource.error(intent, "WeChat isn't install"));
      return;
    }
    clearAndGetUserInfo();
  }

  public LiveData<Resource<Intent>> loginResult() {
    return result;
  }

  private void setupLoadingLayout() {
    ProgressBar loading = new ProgressBar(reference.get());
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    loading.setLayoutParams(params);

    FrameLayout frameLayout = new FrameLayout(reference.get());
    frameLayout.addView(loading);
  }

  public static String getUserName(Intent data) {
    return data.getStringExtra("name");
  }

  public static String getUserAvatar(Intent data) {
    return data.getStringExtra("iconurl");
  }

  public static String getUserOpenId(Intent data) {
    return data.getStringExtra("openid");
  }

  public static String getUserUnionId(Intent data) {
    return data.getStringExtra("unionid");
  }

  public static String getUserSex(Intent data) {
    return data.getStringExtra("gender");
  }

  public static int getErrorCode(Intent data) {
    // Returns 0 when no code extra is present, which is the case for a successful result and for
    // every error except the not-installed one.
    return data.getIntExtra("code", 0);
  }

  public static boolean unInstall(Intent intent) {
    return getErrorCode(intent) == ERROR_CODE_NOT_INSTALL_WE_CHAT;
  }

  private void clearAndGetUserInfo() {

    UMAuthListener listener = new UMAuthListener() {
      @Override
      public void onStart(SHARE_MEDIA share_media) {
      }

      @Override
      public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        getUserInfo();
      }

      @Override
      public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        result.postValue(Resource.error(new Intent(), t.getMessage()));
      }

      @Override
      public void onCancel(SHARE_MEDIA share_media, int i) {
        result.postValue(Resource.error(new Intent(), "cancel"));
      }
    };
    // getUserInfo runs only from this deletion's onComplete, so a failed or cancelled deletion
    // ends the flow with an error and never requests user info.
    UMShareAPI.get(reference.get()).deleteOauth(reference.get(), SHARE_MEDIA.WEIXIN, listener);
  }

  private void getUserInfo() {

    UMAuthListener listener = new UMAuthListener() {
      @Override
      public void onStart(SHARE_MEDIA share_media) {
      }

      @Override
      public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        Intent intent = new Intent();
        // Each entry becomes a String extra; the static getters look up the keys name, iconurl,
        // openid, unionid and gender among them.
        for (String key : data.keySet()) {
          intent.putExtra(key, data.get(key));
        }
        result.postValue(Resource.success(intent));
      }

      @Override
      public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        result.postValue(Resource.error(new Intent(), throwable.getMessage()));
      }

      @Override
      public void onCancel(SHARE_MEDIA share_media, int i) {
        result.postValue(Resource.error(new Intent(), "cancel"));
      }
    };

    UMShareAPI.get(reference.get()).getPlatformInfo(reference.get(), SHARE_MEDIA.WEIXIN, listener);
  }

}
