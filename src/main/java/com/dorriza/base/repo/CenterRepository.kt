/*
 * Wraps a network LiveData of ApiResponse<Result<G>> in resource helpers that return the unwrapped
 * data. lruResource and parallelCacheResource tie the call to a disk-cache key through the shared
 * executors and cache, and lruResource also refetches through a rate limiter. simpleNetWork and
 * simpleNewNetWork only wrap the call. Every variant hands API errors to the optional callback.
 */
package com.dorriza.base.repo

import androidx.lifecycle.LiveData
import com.dorriza.base.BaseApp
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.network.api.callback.ApiEventCallback
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.utils.RateLimiter
import java.lang.ref.SoftReference

class CenterRepository(baseApp: BaseApp) : BaseRepository(baseApp) {
    private val reference: SoftReference<BaseApp>

    init {
        this.reference = SoftReference(baseApp)
    }

    fun <G> lruResource(response: LiveData<ApiResponse<Result<G>>>, cacheKey: String, callback: ApiEventCallback?): LiveData<G> {
        val key = cacheKey
        return object : LRUCacheResource<G, Result<G>>(executors, cache) {

            override fun shouldFetch(data: G): Boolean {
                // Fetches when nothing is cached or when the limiter allows another fetch for this
                // key.
                return data == null || limiter.shouldFetch(cacheKey)
            }

            override fun createCall(): LiveData<ApiResponse<Result<G>>> {
                // Returns the caller's already-built LiveData, so every createCall gives back the
                // same stream.
                return response
            }

            override fun onFetchFailed(error: ApiError) {
                if (callback != null) {
                    callback!!.dispatchError(error)
                }
            }

            /**
             * Hands the caller's cache key to the base class.
             */
            override val cacheKey: String
                get() = key

        }.asLiveData()
    }

    fun <G> parallelCacheResource(response: LiveData<ApiResponse<Result<G>>>, cacheKey: String, callback: ApiEventCallback?): LiveData<G> {
        val key = cacheKey
        return object : NewLruCacheResource<G, Result<G>>(executors, cache) {

            override fun createCall(): LiveData<ApiResponse<Result<G>>> {
                return response
            }

            override fun onFetchFailed(error: ApiError) {
                if (callback != null) {
                    callback!!.dispatchError(error)
                }
            }

            override val cacheKey: String
                get() = key
        }.asLiveData()
    }

    companion object {
        /**
         * One limiter for the whole process, so all repositories using the same cache key share
         * its rate limit.
         */
        internal val limiter = RateLimiter<String>()

        @JvmStatic
        fun <G> simpleNetWork(response: LiveData<ApiResponse<Result<G>>>, callback: ApiEventCallback?): LiveData<G> {
            return object : SimpleNetworkResource<G>() {

                override fun call(): LiveData<ApiResponse<Result<G>>> {
                    return response
                }

                override fun onSuccess(response: ApiResponse<*>, data: Result<G>?) {

                }

                /**
                 * Errors go only to the callback; with a null callback they are dropped here.
                 */
                override fun onFailure(error: ApiError) {
                    if (callback != null) {
                        callback!!.dispatchError(error)
                    }

                }
            }.asLiveData()
        }

        /**
         * Same as simpleNetWork, but the result is wrapped in Resource<G> instead of being bare
         * data.
         */
        @JvmStatic
        fun <G> simpleNewNetWork(response: LiveData<ApiResponse<Result<G>>>, callback: ApiEventCallback?): LiveData<Resource<G>> {
            return object : SimpleNetworkNewResource<G>() {

                override fun call(): LiveData<ApiResponse<Result<G>>> {
                    return response
                }

                override fun onSuccess(response: ApiResponse<*>, data: Result<G>?) {

                }

                override fun onFailure(error: ApiError) {
                    if (callback != null) {
                        callback!!.dispatchError(error)
                    }

                }
            }.asLiveData()
        }
    }

}
