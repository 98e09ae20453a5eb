/*
 * Builds API service instances through ApiManager. The base URL is chosen first by the app's debug
 * flag and then by a per-interface ServiceApi annotation. Subclasses supply only the test and
 * release URL sets.
 */
package com.dorriza.base.serviceModule

import android.content.Context

import com.dorriza.base.BaseApp
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.network.api.ApiManager

import kotlin.reflect.KClass

abstract class BaseServiceManager {
    /**
     * 测试url
     */
    abstract val testUrl: BaseUrl

    /**
     * 正式服url
     */
    abstract val releaseUrl: BaseUrl


    /**
     * An annotated interface's value selects a named URL from the set. If the annotation is
     * absent, or that lookup returns null, the set's default URL is used.
     */
    private fun getUrl(baseUrl: BaseUrl, clazz: Class<*>): String {
        val service = clazz.getAnnotation(ServiceApi::class.java)
        if (service != null) {
            baseUrl.getBaseUrl(service.value)?.also {
                return it
            }
        }
        return baseUrl.getBaseUrl()
    }

    fun <T : Any> getService(context: Context, clazz: KClass<T>): T {
        return ApiManager.build(
            context,
            getUrl(
                realBaseUrl(context,testUrl, releaseUrl),
                clazz.java
            ), clazz.java
        )
    }

    private fun realBaseUrl(context: Context, testUrl: BaseUrl, offUrl: BaseUrl): BaseUrl {
        // The application context must be a BaseApp, or this cast throws.
        val applicationContext = context.applicationContext as BaseApp
        val appModel = applicationContext.appModel
        if (!appModel.isDebug) {
            return offUrl
        }
        return testUrl
    }
}
