package cn.gallevio.lsk.organization

import com.dorriza.base.BaseApp

/**
 * Only the BaseApp hooks are overridden; initApp adds no startup work of its own.
 */
class MerchantsApp : BaseApp() {

    override fun getBuglyKey(): String = ""

    override fun initApp() {
    }
}
