/*
 * Web page screen. The launching Intent's extras choose the URL and the title, and both are stored
 * in the WebModel so that `loadUrl` and `getPageTitle` can read them back. The companion builds
 * those intents, either with a path to join to the base URL or with a full link. Calls from the
 * page arrive at `onCall`: after the base handling, a SHARE action is decoded into a Share and
 * handed to `ShareUtils`.
 */
package cn.gallevio.lsk.weblib

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import cn.gallevio.lsk.weblib.model.Share
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.web.BaseWebActivity
import com.dorriza.base.web.WebJSInterface

class WebActivity : BaseWebActivity<WebModel>() {


    val model by viewModels<WebModel>()

    override fun onIntent(extras: Bundle) {

        val path = extras.getString(EXTRA_WEB_PATH)
        val link = extras.getString(EXTRA_LINK)

        //被优先使用
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(baseUrl)) {
            model.link = baseUrl + path
        } else {
            model.link = link ?: ""
        }

        model.title = extras.getString(EXTRA_TITLE)
    }

    override fun makeBaseUrl(): BaseUrl? {
        return getBaseApplication().webBaseUrl
    }

    override fun loadUrl(): String {
        return model.link
    }

    override fun getPageTitle(): String? {
        return model.title
    }

    override fun obtainViewModel(): WebModel {
        return model;
    }

    override fun getJsInterface(): WebJSInterface {
        return MyWebJSInterface(this);
    }

    override fun onCall(param: String) {
        super.onCall(param)

        //强行处理分享
        if (WebJSInterface.getAction(param) == MyWebJSInterface.SHARE) {
            val item = WebJSInterface.getData(param, Share::class.java)
            ShareUtils.share(this, item)
        }
    }


    companion object {

        fun getIntentWithPath(context: Context, clazz: Class<out WebActivity>, title: String?, path: String?): Intent {

            var intent = Intent(context, clazz);
            intent.putExtra(EXTRA_TITLE, title);
            intent.putExtra(EXTRA_WEB_PATH, path);
            return intent;
        }

        fun getIntent(context: Context, clazz: Class<out WebActivity>, title: String?, link: String?): Intent {
            val intent = Intent(context, clazz);
            intent.putExtra(EXTRA_TITLE, title);
            intent.putExtra(EXTRA_LINK, link);
            return intent;
        }
    }
}
