/*
 * Supplies test and release base URLs to BaseServiceManager and builds the OSS token service
 * through it.
 */
package com.dorriza.uploadoss.api

import android.content.Context
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.serviceModule.BaseServiceManager

object ServiceManager : BaseServiceManager() {

    /**
     * The test server differs from release only by the extra dev path segment.
     */
    override val testUrl: BaseUrl = BaseUrl().apply {
        scheme = "https"
        host = "app.example"

        // 测试服路径
        path = "dev"
    }

    override val releaseUrl: BaseUrl = BaseUrl().apply {
        scheme = "https"
        host = "app.example"
    }

    fun getTokenService(context: Context) = getService(context, OSSService::class)

}
