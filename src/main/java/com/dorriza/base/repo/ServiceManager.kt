/*
 * Creates API service instances for a Kotlin class by choosing a base URL and passing it to
 * ApiManager. createService first picks the test or release BaseUrl, then narrows it by the
 * class's ServiceApi annotation value. If the annotation is absent or gives no URL, it uses the
 * default base URL.
 */
package com.dorriza.base.repo

import android.content.Context
import com.dorriza.base.BaseApp
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.network.api.ApiManager
import kotlin.reflect.KClass

object ServiceManager {
    var releaseBaseUrl: BaseUrl? = null
    var testBaseUrl: BaseUrl? = null

    fun <T : Any> createService(context: Context, clazz: KClass<T>): T {
        val selectedUrl = selectBaseUrl(context, testBaseUrl, releaseBaseUrl)
        return ApiManager.createService(context, resolveBaseUrl(selectedUrl, clazz.java), clazz.java)
    }

    private fun resolveBaseUrl(url: BaseUrl, clazz: Class<*>): String {
        val controllerAnnotation = clazz.getAnnotation(ServiceApi::class.java)
        var result: String? = null
        if (controllerAnnotation != null) {
            // A named URL is looked up by the annotation value; a null result falls through to the
            // default below.
            result = url.getBaseUrl(controllerAnnotation.value)
        }
        if (result == null) {
            result = url.getBaseUrl()
        }
        return result
    }

    /**
     * Explicitly set URLs take precedence over the app's; debug builds use the test URL.
     */
    private fun selectBaseUrl(context: Context, testUrl: BaseUrl?, releaseUrl: BaseUrl?): BaseUrl {
        val app = context.applicationContext as BaseApp
        val appTestUrl = app.testBaseUrl
        val appReleaseUrl = app.releaseBaseUrl
        // Both URLs are resolved even though only one is returned, so each must come from here or
        // from the app, or this throws.
        val releaseUrl = releaseUrl ?: appReleaseUrl ?: throw RuntimeException("baseUrl should be not null")
        val testUrl = testUrl ?: appTestUrl ?: throw RuntimeException("baseTestUrl should be not null")
        return if (app.appModel.isDebug) testUrl else releaseUrl
    }
}
