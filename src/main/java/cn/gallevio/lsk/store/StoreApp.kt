package cn.gallevio.lsk.store

import android.content.Intent
import cn.gallevio.lsk.organization.rong.CardMessageProvider
import cn.gallevio.lsk.organization.rong.message.CardMessage
import cn.gallevio.lsk.store.ui.MainActivity
import cn.gallevio.lsk.store.ui.setting.upgrade.UpgradeActivity
import com.dorriza.base.BaseApp
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.notification.saveChannel
import com.dorriza.base.ui.activies.BuglyUpgradeBaseActivity
import com.gallevio.message.Config

/**
 * The store app. The base URLs of its own services and its H5 pages are on app.example (the login
 * module names its own host); debug builds use the "dev" path. It starts the IM kit as the message
 * module expects, on the main thread before any screen (a private message's notification opens
 * the main screen), with the merchants module's card messages.
 */
class StoreApp : BaseApp() {

    override val buglyKey: String = ""

    override val webBaseUrl: BaseUrl = BaseUrl().apply {
        scheme = "https"
        host = "app.example"
        secondPath = "h5_store"
    }

    override val releaseBaseUrl: BaseUrl = BaseUrl().apply {
        scheme = "https"
        host = "app.example"
    }

    override val testBaseUrl: BaseUrl = BaseUrl().apply {
        scheme = "https"
        host = "app.example"
        path = "dev"
    }

    override val upgradeActivity: Class<out BuglyUpgradeBaseActivity> = UpgradeActivity::class.java

    override fun onCreate() {
        super.onCreate()
        // The channel Config's private message notifications are built on.
        saveChannel("channel_im", getString(com.gallevio.message.R.string.message_title))
        Config.initRongIM(this, Intent(this, MainActivity::class.java))
        Config.registerMessageType(CardMessage::class, CardMessageProvider())
    }

    override fun onInitData() {
    }
}
