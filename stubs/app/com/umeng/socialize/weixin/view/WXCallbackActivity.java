/*
 * Stand-in for Umeng's WXCallbackActivity (com.umeng.socialize.weixin.view), the base of the app's
 * wxapi.WXEntryActivity that WeChat starts with its requests and responses. Umeng is not served and
 * its service cannot be reached here: this hands the intent to the WeChat open SDK (which is on the
 * class path), which calls onReq / onResp for an intent from WeChat; the page closes after each, as
 * the real one does. There is no Umeng handler to pass them on to.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    protected IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), null);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    /** A request from WeChat, such as ShowMessageFromWX.Req (type 4) when WeChat opens the app. */
    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    /** WeChat's answer to a request this app sent (sign-in, share). */
    @Override
    public void onResp(BaseResp resp) {
        finish();
    }
}
