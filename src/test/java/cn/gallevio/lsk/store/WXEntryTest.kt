/*
 * Checks that WXEntryActivity, started with an intent shaped like WeChat's, logs the message extra
 * it carries and finishes.
 */
package cn.gallevio.lsk.store

import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import cn.gallevio.lsk.store.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class WXEntryTest : AppTest() {

    /** The intent WeChat starts the app's entry page with, in the open SDK's message format. */
    private fun fromWeChat(req: ShowMessageFromWX.Req): Intent {
        val content = "weixin://showmessage"
        val wechat = "com.tencent.mm"
        // The request is written into the extras with toBundle; the other extras name the sender
        // package and SDK version and add a checksum computed from the content, version and
        // package.
        return Intent(ApplicationProvider.getApplicationContext(), WXEntryActivity::class.java)
            .putExtras(Bundle().also { req.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
            .putExtra("_mmessage_appPackage", wechat)
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, wechat))
    }

    @Test
    fun weChatOpeningTheAppHasItsExtraInfoParsed() {
        val ext = """{"page":"store","storeId":7}"""
        val req = ShowMessageFromWX.Req().apply { message = WXMediaMessage().apply { messageExt = ext } }

        // Only create() runs, so the entry must handle the request and be finishing without ever
        // being resumed.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat(req)).create().get()

        // The activity logs the request's messageExt under the tag TAG, so a matching log shows
        // the extra was read.
        assertTrue(ShadowLog.getLogsForTag("TAG").any { it.msg == "onReq: $ext" })
        assertTrue(entry.isFinishing)
    }
}
