package cn.gallevio.lsk.organization.ui.common

import android.content.Context
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Opens the WeChat app, e.g. after a WeChat id was copied for the user to paste there.
 */
object WeChatUtil {

    /**
     * Does nothing when WeChat is not installed.
     */
    fun open(context: Context) {
        WXAPIFactory.createWXAPI(context, null).openWXApp()
    }
}
