package cn.gallevio.lsk.organization

import com.dorriza.base.BaseApp

/**
 * Only the BaseApp hooks are overridden; onInitData adds no startup work of its own.
 */
class MerchantsApp : BaseApp() {

    override val buglyKey: String = ""

    override fun onInitData() {
    }
}
