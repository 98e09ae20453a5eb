/*
 * Supplies the module's HTTPS API hosts: a primary base URL and a fallback on a second host. Each
 * is built as a fresh BaseUrl on every call.
 */
package cn.gallevio.lsk.organization.api

import com.dorriza.base.model.BaseUrl
import com.dorriza.base.network.api.ModuleApiBaseUrl

class ModuleBaseUrl : ModuleApiBaseUrl {

    /**
     * 获取主要的baseUrl
     */
    override fun baseUrl(): BaseUrl {
        return BaseUrl().apply {
            scheme = "https"
            host = "organization-api.merchants.example"
        }
    }

    /**
     * 获取次要baseUrl
     */
    override fun fallbackBaseUrl(): BaseUrl {
        return BaseUrl().apply {
            scheme="https"
            host = "organization-api2.merchants.example"
        }
    }


}
