/*
 * Singleton that supplies organization API services to the merchant app. It gives the inherited
 * BaseServiceManager a test base URL and a release base URL. Each getter passes its service
 * interface class, with a Context, to the inherited getService.
 */
package cn.gallevio.lsk.shop.api

import android.content.Context
import cn.gallevio.lsk.organization.api.service.MemberService
import cn.gallevio.lsk.organization.api.service.MerchantsService
import cn.gallevio.lsk.organization.api.service.OrderService
import cn.gallevio.lsk.organization.api.service.SKUService
import cn.gallevio.lsk.organization.api.service.StoreService
import cn.gallevio.lsk.organization.api.service.SubscribeService
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.serviceModule.BaseServiceManager

object ServiceManager : BaseServiceManager() {

    /**
     * Test endpoint uses plain http on the same host as release, with a dev path.
     */
    override val testUrl = BaseUrl().apply {
        scheme = "http"
        host = "app.merchant.example"
        path = "dev"
    }

    /**
     * Release endpoint uses https with no path segment.
     */
    override val releaseUrl = BaseUrl().apply {
        scheme = "https"
        host = "app.merchant.example"
    }

    /**
     * Each getter only forwards its interface class; any caching or URL choice happens in the base
     * class.
     */
    fun getMerchantsService(context: Context): MerchantsService {
        return getService(context, MerchantsService::class)
    }

    fun getSubService(context: Context): SubscribeService {
        return getService(context, SubscribeService::class)
    }

    fun getMemberService(context: Context): MemberService {
        return getService(context, MemberService::class)
    }

    fun getStoreService(context: Context): StoreService {
        return getService(context, StoreService::class)
    }

    fun getOrderService(context: Context): OrderService {
        return getService(context, OrderService::class)
    }

    fun getSkuService(context: Context): SKUService {
        return getService(context, SKUService::class)
    }

}
