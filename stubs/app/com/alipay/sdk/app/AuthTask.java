/*
 * Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk.app), the app's Alipay sign-in. The Alipay
 * auth service cannot be reached here: every request answers as when the service is unavailable
 * (resultStatus 6002, network error), never with a success.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    /** The status the SDK answers when the service cannot be reached. */
    static final String NETWORK_ERROR = "6002";

    public AuthTask(Activity activity) {
    }

    /**
     * Answers at once with a result map of resultStatus, memo and an empty result: the auth string
     * is never sent anywhere.
     */
    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", NETWORK_ERROR);
        result.put("memo", "网络连接出错");
        result.put("result", "");
        return result;
    }
}
