/*
 * A MediatorLiveData that turns requests into emitted values: callers build one through a
 * companion factory, then call request, which posts to the private input. Each factory attaches an
 * observer to input that either computes a value directly (map, backMap) or picks an inner
 * LiveData whose emissions are forwarded to this object (the switchMap family). Only one inner
 * source is attached per observer at a time, so results from an earlier request stop arriving once
 * a new source is chosen. A bare SimpleTrans() has nothing observing input, so request on it emits
 * nothing.
 */
package com.dorriza.base.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dorriza.base.AppExecutors
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.network.api.callback.ApiEventCallback
import com.dorriza.base.repo.CenterRepository
import com.dorriza.base.repo.Resource
import com.dorriza.base.viewmodel.UIViewModel
import java.util.concurrent.Executor

/**
 * 简单的数据转换类
 */
@Suppress("UNCHECKED_CAST")
class SimpleTrans<I, O> : MediatorLiveData<O>() {
    /**
     * Holds the latest request. It is private, so only request and the companion factories can
     * reach it, and the mediator observes it only while this object has active observers.
     */
    private val input = MutableLiveData<I>()

    fun asLiveData(): LiveData<O> {
        return this
    }

    fun requestAndData(input: I): LiveData<O> {
        request(input)
        return this
    }

    public override fun setValue(value: O) {
        super.setValue(value)
    }

    public override fun postValue(value: O) {
        super.postValue(value)
    }

    /**
     * Uses postValue so any thread may call this. Several requests posted before the main thread
     * runs collapse into the last one.
     */
    fun request(input: I) {
        this.input.postValue(input)
    }

    companion object {
        @JvmStatic
        fun <I, O> switchMap(function: (I?) -> LiveData<O>?): SimpleTrans<I, O> {
            val trans = SimpleTrans<I, O>()
            // The observer remembers the inner source for the current request. For example, if
            // input A yields LiveData X and input B yields Y, X is removed before Y is added, so a
            // late value from X never reaches trans.
            trans.addSource(trans.input, object : Observer<I> {
                private var source: LiveData<O>? = null
                override fun onChanged(i: I?) {
                    val data = function(i)
                    // Returning the same instance keeps the existing subscription instead of
                    // removing and re-adding it, which would redeliver its current value.
                    if (source === data) {
                        return
                    }
                    if (source != null) {
                        trans.removeSource(source!!)
                    }
                    source = data
                    if (source != null) {
                        trans.addSource(source!!) { o -> trans.setValue(o) }
                    }
                }
            })
            return trans
        }

        /**
         * 切换为带有 Resource 的livedata类型
         */
        @JvmStatic
        fun <I, O> resSwitchMap(function: (I?) -> LiveData<O>?): SimpleTrans<I, O> {
            val trans = SimpleTrans<I, O>()
            // Same swapping logic as switchMap; only the declared result type is meant to carry
            // Resource values.
            trans.addSource(trans.input, object : Observer<I> {
                private var source: LiveData<O>? = null
                override fun onChanged(i: I?) {
                    val data = function(i)
                    if (source === data) {
                        return
                    }
                    if (source != null) {
                        trans.removeSource(source!!)
                    }
                    source = data
                    if (source != null) {
                        trans.addSource(source!!) { o -> trans.setValue(o) }
                    }
                }
            })
            return trans
        }

        /**
         *  network二次请求抽象
         */
        @JvmStatic
        fun <I, O> mapResponse(
            callback: ApiEventCallback?,
            function: (I?) -> LiveData<ApiResponse<Result<O>>>
        ): SimpleTrans<I, O> {
            // Feeds the function's response LiveData and the optional callback through
            // CenterRepository.simpleNetWork. The result is cast unchecked to LiveData<O>.
            return switchMap { i ->
                val userData = function(i)
                CenterRepository.simpleNetWork(userData, callback) as LiveData<O>?
            }
        }

        /**
         * 返回 Resource<T>的请求
         */
        @JvmStatic
        fun <I, O> mapResource(
            callback: ApiEventCallback?,
            function: (I?) -> LiveData<ApiResponse<Result<O>>>
        ): SimpleTrans<I, Resource<O>?> {
            return resSwitchMap { i ->
                val userData = function(i)
                // Same as mapResponse but goes through simpleNewNetWork, cast to a Resource-typed
                // LiveData.
                CenterRepository.simpleNewNetWork(userData, callback) as LiveData<Resource<O>?>?
            }
        }


        /**
         * 请求,并通过 lruResource 按 cacheKey 缓存请求数据
         */
        fun <I, O> mapCache(
            model: UIViewModel,
            cacheKey: String,
            function: (I?) -> LiveData<ApiResponse<Result<O>>>
        ): SimpleTrans<I, O> {
            // Without @JvmStatic, Java callers reach this through the Companion. The function
            // result and cacheKey go to the view model's repository lruResource.
            return switchMap { i ->
                model.repository.lruResource(function(i), cacheKey, model) as LiveData<O>?
            }
        }


        /**
         * 请求,并且缓存本次请求数据
         */
        fun <I, O> mapParCache(
            model: UIViewModel,
            cacheKey: String,
            function: (I?) -> LiveData<ApiResponse<Result<O>>>
        ): SimpleTrans<I, O> {
            return switchMap { i ->
                model.repository.parallelCacheResource(function(i), cacheKey, model) as LiveData<O>?
            }
        }


        /**
         * 简单的转换
         */
        @JvmStatic
        fun <I, O> map(function: (I?) -> O?): SimpleTrans<I, O> {
            val trans = SimpleTrans<I, O>()
            // Runs synchronously on the thread that delivers input, which is main. A null from
            // function is cast to O unchecked and emitted as is.
            trans.addSource(trans.input) { o -> trans.setValue(function(o) as O) }
            return trans
        }


        /**
         * 在后台线程中转换数据,返回的数据会 自动切换到主线程
         * @param function 在非主线程中执行
         */
        @JvmStatic
        fun <I, O> backSwitchMap(
            executor: AppExecutors,
            function: (I?) -> LiveData<O>
        ): SimpleTrans<I, O> {
            val trans = SimpleTrans<I, O>()
            trans.addSource(trans.input, object : Observer<I> {
                private var source: LiveData<O>? = null
                private val function = function
                override fun onChanged(i: I?) {
                    // The function runs on the diskIO executor, while the source add and remove
                    // calls are posted to mainThread because MediatorLiveData requires them on the
                    // main thread. Removal is queued before addition, so the old source is
                    // detached first.
                    executor.diskIO().execute {
                        val data = function(i)
                        if (source === data) {
                            return@execute
                        }
                        // Local copies let the posted lambdas capture fixed references instead of
                        // reading the field, which a later input may have changed by the time they
                        // run.
                        val oldSource = source
                        if (oldSource != null) {
                            executor.mainThread().execute { trans.removeSource(oldSource) }
                        }
                        source = data
                        val newSource = source
                        if (newSource != null) {
                            executor.mainThread().execute {
                                trans.addSource(newSource) { o ->
                                    trans.setValue(
                                        o
                                    )
                                }
                            }
                        }
                    }
                }
            })
            return trans
        }

        /**
         * 在非主线程中执行
         * 返回的数据切换到主线程中
         */
        @JvmStatic
        fun <I, O> backMap(executor: Executor, function: (I?) -> O?): SimpleTrans<I, O> {
            val trans = SimpleTrans<I, O>()
            trans.addSource(trans.input, object : Observer<I> {
                override fun onChanged(value: I?) {
                    // Any Executor is accepted, and postValue moves the result to the main thread.
                    // If two results are posted before delivery, only the second is seen.
                    executor.execute {
                        val out = function(value)
                        trans.postValue(out as O)
                    }
                }
            })
            return trans
        }

        /**
         * 合并多个数据源
         * @param function 如果任意数据源 更新
         */
        @JvmStatic
        fun <I, O> merge(
            function: (I?) -> LiveData<O>?,
            vararg sources: LiveData<I?>
        ): LiveData<O> {
            // A plain MediatorLiveData is returned rather than a SimpleTrans. Each source gets its
            // own observer with its own inner source, so with two sources, two inner LiveData can
            // feed result at once and the latest emission wins. Passing the same LiveData twice
            // makes addSource throw, since the second call brings a different observer.
            val result = MediatorLiveData<O>()
            for (source in sources) {
                result.addSource(source, object : Observer<I> {
                    private var source: LiveData<O>? = null
                    private val function = function
                    override fun onChanged(i: I?) {
                        val data = function(i)
                        if (this.source === data) {
                            return
                        }
                        if (this.source != null) {
                            result.removeSource(this.source!!)
                        }
                        this.source = data
                        if (this.source != null) {
                            result.addSource(
                                this.source!!
                            ) { o -> result.setValue(o) }
                        }
                    }
                })
            }
            return result
        }
    }
}
