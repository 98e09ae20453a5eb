/*
 * Describes the store back end as a Retrofit interface covering store records, collections, home
 * and data pages, employees, schedules, titles, services, SPUs, cards, member goods and work
 * items. Most calls POST a loose Map as the JSON body, so the keys the server expects are set by
 * the callers that build these maps, not by typed request classes. Single objects and lists arrive
 * as Flow of Result, and paged lists as PageResult or PageResultImpl. getStoreRankList alone
 * returns LiveData. listCollectedStores is a GET under store/ without the app/ prefix.
 */
package cn.gallevio.lsk.organization.api.service

import androidx.lifecycle.LiveData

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
import cn.gallevio.lsk.organization.model.Work

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.repo.ServiceApi

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The value "store-api" is shared with nothing else here; SubscribeService uses "store-api/app".
 */
@ServiceApi("store-api")
interface StoreService {
    @Headers(CONTENT_TYPE)
    @POST("app/store")
    fun saveStore(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<Store>>

    /**根据手机号获取门店列表*/
    @FormUrlEncoded
    @POST("app/store/by_phone")
    fun findStoresByPhone(@Field("phone") phone: String?): Flow<Result<List<Store>>>

    /**
     * Besides the JSON body, localSession is sent as a request header, and a null value leaves
     * that header out.
     */
    @Headers(CONTENT_TYPE)
    @POST("app/store/myStoreList")
    fun listMyStores(
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
        @Header("localSession") localSession: String?
    ): Flow<Result<ArrayList<Store>>>

    /**
     * Store listings here use PageResult, while the employee and work pages use PageResultImpl.
     */
    @Headers(CONTENT_TYPE)
    @POST("app/store/search")
    fun searchStores(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<PageResult<Store>>

    /**
     * Consume records come back as PageResult<Store>, the same element type as the store search.
     */
    @Headers(CONTENT_TYPE)
    @POST("app/store/getConsume")
    fun getConsumeRecords(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<PageResult<Store>>

    /**
     * Paired with cancelStoreCollect below; both answer with an untyped Result<Any>.
     */
    @Headers(CONTENT_TYPE)
    @POST("app/store/collect")
    fun collectStore(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<Any>>

    @Headers(CONTENT_TYPE)
    @POST("app/store/collect/cancel")
    fun cancelStoreCollect(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<Any>>

    /**
     * Returns a single StoreHome object rather than a list.
     */
    @Headers(CONTENT_TYPE)
    @POST("app/store/home")
    fun getStoreHome(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<StoreHome>>


    @POST("app/store/storeRank/list")
    fun getStoreRankList(): LiveData<Any>?


    @GET("store/collectionList")
    fun listCollectedStores(@Query("page") page: Int): Flow<PageResult<Store>>

    @Headers(CONTENT_TYPE)
    @POST("app/store/data")
    fun getStoreData(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<StoreData>>

    /**
     * Store types arrive as a complete list in one Result, with no paging.
     */
    @Headers(CONTENT_TYPE)
    @POST("app/store/typeList")
    fun listStoreTypes(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<ArrayList<StoreType>>>

    @Headers(CONTENT_TYPE)
    @POST("app/store/employee/position")
    fun listEmployeePositions(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<ArrayList<EmployeePosition>>>

    /**
     * listEmployees returns a plain List, while pageEmployees below returns PageResultImpl for the
     * same Employee type.
     */
    @Headers(CONTENT_TYPE)
    @POST("app/store/employee/list")
    fun listEmployees(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<List<Employee>>>

    @Headers(CONTENT_TYPE)
    @POST("app/store/employee/page")
    fun pageEmployees(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<PageResultImpl<Employee>>

    /**
     * The get, add and update calls all answer with an Employee record. Which keys each map needs
     * is not typed anywhere in this interface.
     */
    @Headers(CONTENT_TYPE)
    @POST("app/store/employee")
    fun getEmployee(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<Employee>>

    @Headers(CONTENT_TYPE)
    @POST("app/store/employee/add")
    fun addEmployee(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<Employee>>

    @Headers(CONTENT_TYPE)
    @POST("app/store/employee/update")
    fun updateEmployee(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<Employee>>

    /**
     * The model is written fully qualified because it shares the name StoreService with this
     * interface, so importing it would clash.
     */
    @Headers(CONTENT_TYPE)
    @POST("app/store/servicePage")
    fun pageStoreServices(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<PageResult<cn.gallevio.lsk.organization.model.StoreService>>

    /**
     * pageStoreSpus is paged, while listStoreSpus further down returns every matching Spu in one
     * ArrayList.
     */
    @Headers(CONTENT_TYPE)
    @POST("app/store/spuPage")
    fun pageStoreSpus(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<PageResult<Spu>>

    @Headers(CONTENT_TYPE)
    @POST("app/store/cardList")
    fun listStoreCards(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<List<StoreCard>>>

    /**
     * This is a GET with all four values in the query string. storeId and memberId are non-null,
     * so they are always sent, and the path keeps its .do suffix.
     */
    @GET("cardBag/memberGoodList.do")
    fun listMemberGoods(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("storeId") storeId: Long,
        @Query("memberId") memberId: Long
    ): Flow<PageResult<Article>>

    @Headers(CONTENT_TYPE)
    @POST("app/store/spuList")
    fun listStoreSpus(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<ArrayList<Spu>>>

    @Headers(CONTENT_TYPE)
    @POST("app/store/employee/storeTitle")
    fun listStoreTitles(): Flow<Result<ArrayList<StoreTitle>>>

    @Headers(CONTENT_TYPE)
    @POST("app/store/employee/scheduling/list")
    fun listEmployeeSchedulings(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<ArrayList<EmployeeScheduling>>>

    /**
     * Returns the SPU classes as one list, with no paging.
     */
    @Headers(CONTENT_TYPE)
    @POST("app/store/spuclazz/list")
    fun listSpuClazzes(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<ArrayList<SpuClazz>>>

    /**
     * Despite the name, this returns PageResultImpl, so the map is expected to carry the paging
     * keys.
     */
    @Headers(CONTENT_TYPE)
    @POST("app/store/work/list")
    fun listWorks(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<PageResultImpl<Work>>

    /**
     * updateWork and addWork return only an untyped Result<Any>, so callers get no Work object
     * back.
     */
    @Headers(CONTENT_TYPE)
    @POST("app/store/work/update")
    fun updateWork(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<Any>>

    @Headers(CONTENT_TYPE)
    @POST("app/store/work/add")
    fun addWork(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<Result<Any>>

    companion object {
        // It is declared const so the @Headers annotations above can reference it. Retrofit splits
        // it at the colon into the header name and its value.
        const val CONTENT_TYPE = "Content-Type:application/json"
    }
}
