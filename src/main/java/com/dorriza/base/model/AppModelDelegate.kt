/*
 * Builds an AppModel from the Application on the first read of value and caches it, so later reads
 * return that same instance; isInitialized reports whether the cache is set.
 */
package com.dorriza.base.model

import android.app.Application
import com.dorriza.base.utils.AppUtils

class AppModelDelegate(
        val app: Application
) : Lazy<AppModel> {
    var cache: AppModel? = null

    override val value: AppModel
        get() {
            val exist = cache
            return if (exist != null) exist
            else {
                return AppModel().apply {
                    applicationId = app.packageName
                    version = AppUtils.getVersionName(app)
                    versionCode = AppUtils.getVersionCode(app)
                    isDebug = AppUtils.isApkDebugable(app)
                    // Storing into cache here is what lets later reads skip the AppUtils calls.
                    cache = this
                }
            }
        }

    override fun isInitialized(): Boolean {
        return cache != null
    }

}
