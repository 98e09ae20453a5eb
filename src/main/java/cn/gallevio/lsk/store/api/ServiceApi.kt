/*
 * Gives BaseServiceManager the app server's two base URLs and hands out FAQService instances
 * through its getService.
 */
package cn.gallevio.lsk.store.api

import android.content.Context

import com.dorriza.base.model.BaseUrl
import com.dorriza.base.serviceModule.BaseServiceManager

/**
 * The app module's services, LiveData style, on the app server.
 */
object ServiceApi : BaseServiceManager() {

    /**
     * The same scheme and host as releaseUrl, with the dev path added.
     */
    override val testUrl: BaseUrl = BaseUrl().apply {
        scheme = "https"
        host = "app.example"
        path = "dev"
    }

    override val releaseUrl: BaseUrl = BaseUrl().apply {
        scheme = "https"
        host = "app.example"
    }

    @JvmStatic
    fun getFAQService(context: Context): FAQService {
        return getService(context, FAQService::class)
    }
}
