package cn.gallevio.lsk.store

import cn.gallevio.lsk.store.ui.setting.upgrade.UpgradeActivity
import com.dorriza.base.BaseApp
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.ui.activies.BuglyUpgradeBaseActivity

/**
 * The store app. The base URLs of its own services and its H5 pages are on app.example (the login
 * module names its own host); debug builds use the "dev" path.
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

    override fun onInitData() {
    }
}
