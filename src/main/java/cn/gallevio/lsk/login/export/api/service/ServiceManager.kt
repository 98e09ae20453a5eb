/*
 * Singleton that supplies a test and a release base URL to BaseServiceManager and hands out the
 * UserService and SMSService instances through its getService.
 */
package cn.gallevio.lsk.login.export.api.service

import android.content.Context

import com.dorriza.base.model.BaseUrl
import com.dorriza.base.serviceModule.BaseServiceManager

object ServiceManager : BaseServiceManager() {

    /**
     * The test address differs from the release one only by its dev path.
     */
    override val testUrl: BaseUrl = BaseUrl().apply {
            scheme = "https"
            host = "app.service.example"
            path = "dev"
        }


    override val releaseUrl: BaseUrl = BaseUrl().apply {
            scheme = "https"
            host = "app.service.example"
        }

    @JvmStatic
    fun getLoginService(context: Context): UserService {
        return ServiceManager.getService(context, UserService::class)
    }

    @JvmStatic
    fun getSMSService(context: Context): SMSService {
        return ServiceManager.getService(context, SMSService::class)
    }
}
