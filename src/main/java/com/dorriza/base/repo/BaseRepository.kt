/*
 * Base for repositories, giving subclasses the app's executors and disk cache.
 */
package com.dorriza.base.repo

import com.dorriza.base.AppExecutors
import com.dorriza.base.BaseApp
import com.dorriza.base.utils.DiskLruCacheHelper

abstract class BaseRepository(baseApp: BaseApp) {

    protected val executors: AppExecutors

    protected val cache: DiskLruCacheHelper

    init {
        this.executors = baseApp.appExecutor
        // Throws here if the app's diskCache is still null.
        this.cache = baseApp.diskCache!!
    }
}
