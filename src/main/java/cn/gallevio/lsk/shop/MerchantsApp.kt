/*
 * Application class for the merchant app; it adds no startup data initialization.
 */
package cn.gallevio.lsk.shop

import com.dorriza.base.BaseApp

/**
 * 商家APP
 */
class MerchantsApp : BaseApp() {

    override fun onInitData() {
    }

    override fun getBuglyKey(): String {
        return ""
    }
}
