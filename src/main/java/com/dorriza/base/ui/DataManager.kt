/*
 * Loads a paged list into dataSource from two sources. loadData first attaches the subclass's
 * cached first page from loadFromDB, when there is one, and then observes requestData once. On a
 * successful response it saves the first page through the disk cache and copies the paging fields
 * on the IO dispatcher, then publishes the list on the main thread. page, limit and totalCount are
 * shared paging state, and page 0 marks a reload.
 */
package com.dorriza.base.ui

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dorriza.base.AppExecutors
import com.dorriza.base.BaseApp
import com.dorriza.base.model.api.PageResult
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.inter.PageHandler
import com.dorriza.base.utils.DiskLruCacheHelper
import com.dorriza.base.utils.EmptyLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.ParameterizedType
import kotlin.math.ceil

/**
 *支持使用net,db两级控制的数据层管理
 */
abstract class DataManager<T>(application: BaseApp) : PageHandler<List<T>> {
    /**
     * Holds pageNo from the last handled response; 0 makes the next load a first-page reload.
     */
    var page = 0
    var limit = 0
    var totalCount = 0
        private set

    /**
     * May be null; saveResult still dereferences it whenever the cache key is non-empty.
     */
    private val cache: DiskLruCacheHelper? = application.diskCache
    private val executors: AppExecutors = application.appExecutor
    private var isLoading = false
    val dataSource = MediatorLiveData<List<T>>()


    fun loadData() {
        // Blocks overlapping requests; the flag is cleared only once the network response is handled.
        if (isLoading) {
            return
        }
        // Cached data is offered only for the first page.
        if (isReload()) {
            val dbSource = loadFromDB()
            if (dbSource != null) {
                dataSource.addSource(dbSource) { newData ->
                    dataSource.removeSource(dbSource)
                    dataSource.value = newData
                }
            }
        }

        isLoading = true
        fetchFromNetwork()
    }


    fun load() {
        // Steps back one page (never below 0), so nextPage() again returns the page last loaded;
        // at page 1 this becomes 0 and turns the call into a reload.
        if (page > 0) {
            page--
        }

        loadData()
    }

    fun load(position: Int) {
        if (page > 0) {
            // Example: limit 20, position 45 gives ceil(2.25) = 3, minus 1 = 2, so nextPage()
            // returns 3.
            page = (ceil(position * 1.0 / limit).toInt()) - 1
        }
        loadData()
    }


    protected fun loadFromDB2(): LiveData<List<T>> {
        // Fails when the subclass does not declare its generic type
        val type = javaClass.genericSuperclass as ParameterizedType
        // An empty key gives EmptyLiveData; otherwise an unset MutableLiveData is returned.
        if (TextUtils.isEmpty(firstPageCacheKey())) {
            return EmptyLiveData.create()
        }
        return MutableLiveData<List<T>>()
    }

    protected open fun loadFromDB(): LiveData<List<T>>? {
        // The default null means loadData skips the cached stage.
        return null
    }


    protected fun saveResult(list: List<T>?) {
        val key = firstPageCacheKey()
        if (TextUtils.isEmpty(key)) {
            return
        }
        cache!!.putObject(key, list)
    }

    protected abstract fun firstPageCacheKey(): String


    private fun fetchFromNetwork() {
        val data = requestData()
        // The response is taken once; a null response only clears isLoading.
        dataSource.addSource(data) { response ->
            dataSource.removeSource(data)
            if (response == null) {
                isLoading = false
                return@addSource
            }
            if (response.isSuccessful) {
                // Saving and processResponse run on IO, and dataSource is assigned back on Main.
                GlobalScope.launch(Dispatchers.Main) {
                    val result = withContext(Dispatchers.IO) {
                        val body = response.body
                        if (body != null) {
                            // This runs before processResponse overwrites page, so only a
                            // first-page response is saved.
                            if (isReload()) {
                                saveResult(body.data)
                            }
                            processResponse(body)
                        }
                        return@withContext body
                    }

                    // A null body publishes null.
                    dataSource.value = result?.data
                    isLoading = false

                }

            } else {
                isLoading = false
                onFetchError(response.error)
            }
        }
    }

    protected abstract fun requestData(): LiveData<ApiResponse<PageResult<T>>>

    internal fun processResponse(result: PageResult<T>) {
        page = result.pageNo
        limit = result.pageSize
        totalCount = result.totalCount
    }


    protected open fun onFetchError(error: ApiError?) {

    }

    fun reloadData() {
        // limit is kept, and only page and totalCount restart.
        page = 0
        totalCount = 0
        loadData()
    }

    fun hasNextPage(): Boolean {
        // Example: page 2, limit 20, totalCount 45 gives 40 < 45, so true; at page 3 it gives 60,
        // so false.
        return page * limit < totalCount
    }

    fun nextPage(): Int {
        return page + 1
    }

    fun isReload(): Boolean {
        return page == 0
    }
}
