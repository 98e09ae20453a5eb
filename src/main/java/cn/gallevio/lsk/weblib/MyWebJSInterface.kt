/*
 * Lets page JavaScript ask for a share. `share` packs its five string arguments into a Share and
 * passes it to the inherited `build` under the SHARE action name, which is the same name
 * `WebActivity.onCall` compares against. The companion holds the action names as plain strings.
 */
package cn.gallevio.lsk.weblib

import android.webkit.JavascriptInterface
import cn.gallevio.lsk.weblib.model.Share
import com.dorriza.base.web.WebCallback
import com.dorriza.base.web.WebJSInterface

class MyWebJSInterface(callback: WebCallback) : WebJSInterface(callback) {

    @JavascriptInterface
    fun share(routeUrl: String?, imageUrl: String?, title: String?, desc: String?, secondPath: String?) {
        val share = Share();
        share.desc = desc;
        share.image = imageUrl;
        share.route = routeUrl;
        share.title = title;
        share.secondPath = secondPath;
        build(SHARE, share);
    }

    companion object {

        // 覆盖分享方法
        val SHARE = "share";

        //跳转首页
        val TOHOME = "toHome";

        //核销操作
        val WRITEOFF = "writeOff";

        // 唤起定位地址页
        val MAP = "MAP";

        // 唤起认证页
        val ATTEST = "ATTEST";

        val RESERVE = "RESERVE";

        // 跳转首页门店列表
        val HOME_STORE_LIST = "HOME_STORE_LIST";

        // 选择图片
        val IMAGE = "IMAGE";

        // 扫描二维码
        val SCAN_CODE = "SCAN_CODE";

        // 打开我的栏目卡页面
        val MY_CARD_PACKAGE = "MY_CARD_PACKAGE";

        // 跳转到大课详情
        val TO_COURSE_DETAIL = "TO_COURSE_DETAIL";
    }
}
