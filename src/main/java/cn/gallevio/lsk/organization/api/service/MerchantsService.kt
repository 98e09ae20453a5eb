/*
 * Declares the store-side endpoints: store lookups and searches, goods and class lists, employees,
 * scheduling, works and store collection. Most are POST calls with a JSON map body whose keys the
 * caller sets, while a few take query parameters or no arguments at all. Paged queries return
 * PageResultImpl, and the rest return a Result around one object or a list. The collect, cancel,
 * work add and work update calls return Result<Any>. Nothing here keeps state between calls.
 */
package cn.gallevio.lsk.organization.api.service

import cn.gallevio.lsk.organization.model.Article
import cn.gallevio.lsk.organization.model.Employee
import cn.gallevio.lsk.organization.model.EmployeePosition
import cn.gallevio.lsk.organization.model.EmployeeScheduling
import cn.gallevio.lsk.organization.model.Spu
import cn.gallevio.lsk.organization.model.SpuClazz
import cn.gallevio.lsk.organization.model.Store
import cn.gallevio.lsk.organization.model.StoreCard
import cn.gallevio.lsk.organization.model.StoreData
import cn.gallevio.lsk.organization.model.StoreHome
import cn.gallevio.lsk.organization.model.StoreTitle
import cn.gallevio.lsk.organization.model.StoreType
import cn.gallevio.lsk.organization.model.TopShow
import cn.gallevio.lsk.organization.model.Work
import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.repo.ServiceApi
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

@ServiceApi("store-api")
interface MerchantsService {

    @POST("app/store/spuList")
    @Headers(contentTypeJson)
    fun getSpuList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<ArrayList<Spu>>>

    @POST("app/store/myStoreList")
    @Headers(contentTypeJson)
    fun getMyStoreList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<ArrayList<Store>>>

    @POST("app/store/cardList")
    @Headers(contentTypeJson)
    fun getStoreCardList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<List<StoreCard>>>

    @POST("app/store/search")
    @Headers(contentTypeJson)
    fun searchStores(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<PageResultImpl<Store>>

    /**
     * Annotation order has no effect; this is the same JSON POST setup as the other calls.
     */
    @Headers(contentTypeJson)
    @POST("app/store/employee/update")
    fun updateEmployee(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<Employee>>

    @POST("app/store/storeRank/list")
    fun getStoreRankList(): Flow<Result<List<TopShow>>>

    @POST("app/store/home")
    @Headers(contentTypeJson)
    fun getStoreHome(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<StoreHome>>

    @POST("app/store/getConsume")
    @Headers(contentTypeJson)
    fun getConsumeStores(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<PageResultImpl<Store>>

    @POST("app/store/employee/add")
    @Headers(contentTypeJson)
    fun addEmployee(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<Employee>>?

    @POST("app/store/spuclazz/list")
    @Headers(contentTypeJson)
    fun getSpuClazzList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<ArrayList<SpuClazz>>>

    /**
     * getStoreTitles also takes no body, so the JSON Content-Type header goes out with an empty
     * body.
     */
    @POST("app/store/employee/storeTitle")
    @Headers(contentTypeJson)
    fun getStoreTitles(): Flow<Result<ArrayList<StoreTitle>>>

    /**
     * employee/page returns one page at a time, while getEmployeeList below returns a plain List
     * inside a Result.
     */
    @POST("app/store/employee/page")
    @Headers(contentTypeJson)
    fun getEmployeePage(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<PageResultImpl<Employee>>

    @POST("app/store/employee/scheduling/list")
    @Headers(contentTypeJson)
    fun getEmployeeSchedulingList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<ArrayList<EmployeeScheduling>>>

    @POST("app/store/employee")
    @Headers(contentTypeJson)
    fun getEmployee(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<Employee>>

    @POST("app/store/work/list")
    @Headers(contentTypeJson)
    fun getWorkList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<PageResultImpl<Work>>

    @POST("app/store/spuPage")
    @Headers(contentTypeJson)
    fun getSpuPage(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<PageResultImpl<Spu>>

    @POST("app/store/collect")
    @Headers(contentTypeJson)
    fun collectStore(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<Any>>

    @POST("app/store/work/update")
    @Headers(contentTypeJson)
    fun updateWork(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<Any>>

    @POST("app/store")
    @Headers(contentTypeJson)
    fun getStore(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<Store>>

    @Deprecated("")
    @GET("/cardBag/memberGoodList.do")
    fun getMemberGoods(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("storeId") storeId: Long,
        @Query("memberId") memberId: Long,
    ): Flow<PageResultImpl<Article>>

    /**
     * Counterpart of collectStore; both send the caller's map and reply with Result<Any>.
     */
    @POST("app/store/collect/cancel")
    @Headers(contentTypeJson)
    fun cancelCollectStore(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<Any>>

    /**
     * A GET with only a page query and no leading slash, so its path is resolved relative to the
     * base URL.
     */
    @GET("store/collectionList")
    fun getCollectedStores(@Query("page") page: Int): Flow<PageResultImpl<Store>>

    @POST("app/store/work/add")
    @Headers(contentTypeJson)
    fun addWork(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<Any>>

    @POST("app/store/data")
    @Headers(contentTypeJson)
    fun getStoreData(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<StoreData>>

    @POST("app/store/employee/position")
    @Headers(contentTypeJson)
    fun getEmployeePositions(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<ArrayList<EmployeePosition>>>

    /**
     * Unlike getEmployeePage, this returns the employees as one List inside a Result rather than
     * page by page.
     */
    @POST("app/store/employee/list")
    @Headers(contentTypeJson)
    fun getEmployeeList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<List<Employee>>>

    @POST("app/store/typeList")
    @Headers(contentTypeJson)
    fun getStoreTypes(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<ArrayList<StoreType>>>

    @POST("app/store/servicePage")
    @Headers(contentTypeJson)
    fun getStoreServicePage(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flow<PageResultImpl<StoreService>>

    companion object {
        const val contentTypeJson = "Content-Type:application/json"
    }
}
