/*
 * Handles requests that WeChat sends into the app. After the base class handles the request, a
 * type 4 request that is a ShowMessageFromWX.Req has its messageExt logged and parsed from JSON
 * into a WxOpenApp.
 */
package cn.gallevio.lsk.store.wxapi

import android.util.Log
import cn.gallevio.lsk.store.model.WxOpenApp
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity() {

    override fun onReq(req: BaseReq) {
        // The base callback runs before any of the checks below.
        super.onReq(req)
        if (req.type == 4) {
            if (req is ShowMessageFromWX.Req) {
                val extMsg = req.message.messageExt
                Log.e("TAG", "onReq: $extMsg")
                val wxOpenApp = Gson().fromJson<WxOpenApp>(extMsg, WxOpenApp::class.java)
            }
        }
    }
}
