/*
 * Tracks paging state for a list and loads pages through a data source supplied by the caller,
 * publishing each page's list on result. load calls the source and maps the PageResult to its
 * list. It reports nonzero codes to errorHandler and attaches the mapped LiveData to the mediator
 * only until its first value. A data source must be set before loading, or load does nothing.
 */
package com.dorriza.base.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError

class PageDataManager<T> {

    private var dataSource: ((page:Int?,pageSize:Int?)->LiveData<PageResult<T>>)? = null
    var errorHandler: ((ApiError)->Unit)? = null

    var page = 1
    var total = 0
    var hasMore = true
    var offset: Int? = null
    var pageSize = 10

    /** A refused page gives a null list. */
    private val resultData = MediatorLiveData<List<T>?>()

    val result: LiveData<List<T>?>
        get() = resultData

    private fun load(page: Int? = null,pageSize: Int? = null){
        dataSource?.let { source ->
            val data = source(page?:this.page,pageSize?:this.pageSize).map {
                // Only default-page loads take the server's page and total; offset loads leave
                // them unchanged.
                if (page == null && pageSize == null){
                    this.page = it.page
                    this.total = it.total
                }
                if (it.code != 0){
                    errorHandler?.invoke(ApiError(it.message,it.code))
                }
                it.list
            }
            resultData.addSource(data) {
                resultData.value = it
                resultData.removeSource(data)
            }
        }

    }

    fun setDataSource(source:(page: Int?,pageSize: Int?)->LiveData<PageResult<T>>){
        this.dataSource = source
    }

    fun setDataSourceOrNull(source:((page: Int?,pageSize: Int?)->LiveData<PageResult<T>>)?){
        this.dataSource = source
    }

    fun getDataSource(): ((page: Int?, pageSize: Int?) -> LiveData<PageResult<T>>)?{
        return this.dataSource
    }

    fun hasNextPage(): Boolean{
        return if (total != 0){
            // With total 25 and pageSize 10, page 2 gives 20 < 25, so there is more; page 3 gives
            // 30, so there is none.
            page * pageSize  < total
        }else{
            hasMore
        }
    }

    fun isFirstPage(): Boolean{
        return page == 1
    }



    fun loadAtOffset( offset: Int) {
        // Offset 25 at pageSize 10 falls in page 3; page only moves back, never forward.
        val offsetPage = offset / pageSize + 1
        if (offsetPage < page) {
            hasMore = true
            page = offsetPage
        }
        this.offset = offset
        // At page size 1, page offset + 1 is the item at offset
        load(offset + 1,1)
    }

    fun loadNextPage(){
        page += 1
        load()
    }

    fun disableMore() {
        hasMore = false
    }

    fun setOnError(body: (ApiError) -> Unit) {
        this.errorHandler = body
    }

    fun refresh() {
        page = 1
        hasMore = true
        load()
    }
}
