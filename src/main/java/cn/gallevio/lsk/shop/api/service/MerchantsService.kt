/*
 * Declares the Retrofit endpoints for store data: the store with its home page and statistics, a
 * ranking, favourites, service and package listings, employees with positions, titles and
 * schedules, cards, search, the user's own stores, write-off lists and work rosters. Most methods
 * POST a JSON map to a relative "app/store/..." path with the TYPE_JSON header and return
 * LiveData<ApiResponse<...>>, wrapping pages in PageResult and everything else in Result. A few
 * calls differ in shape: the ranking and title lists take no body, and the favourites list is a
 * GET with a page query parameter on "store/collectionList", without the "app/" prefix. One
 * deprecated GET uses an absolute path. Nullable type arguments mark where a result or its entries
 * may be null.
 */
package cn.gallevio.lsk.shop.api.service

import androidx.lifecycle.LiveData

import cn.gallevio.lsk.shop.model.Article
import cn.gallevio.lsk.shop.model.Employee
import cn.gallevio.lsk.shop.model.EmployeePosition
import cn.gallevio.lsk.shop.model.EmployeeScheduling
import cn.gallevio.lsk.shop.model.Spu
import cn.gallevio.lsk.shop.model.SpuClazz
import cn.gallevio.lsk.shop.model.Store
import cn.gallevio.lsk.shop.model.StoreCard
import cn.gallevio.lsk.shop.model.StoreData
import cn.gallevio.lsk.shop.model.StoreHome
import cn.gallevio.lsk.shop.model.StoreService
import cn.gallevio.lsk.shop.model.StoreTitle
import cn.gallevio.lsk.shop.model.StoreType
import cn.gallevio.lsk.shop.model.TopShow
import cn.gallevio.lsk.shop.model.Work

import com.dorriza.base.model.api.PageResult
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.serviceModule.ServiceApi

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Tagged "store-api" like MemberService, so both interfaces carry the same service value.
 */
@ServiceApi("store-api")
interface MerchantsService {


    /**
     * 获取店铺数据
     */
    @Headers(MerchantsService.TYPE_JSON)
    @POST("app/store")
    fun getStore(@Body body: Map<String,Any>): LiveData<ApiResponse<Result<Store?>?>>

    /**
     * 获取店铺首页数据
     */
    @Headers(MerchantsService.TYPE_JSON)
    @POST("app/store/home")
    fun getStoreHome(@Body body: Map<String,Any>): LiveData<ApiResponse<Result<StoreHome?>?>>

    /**
     * 获取门店基础数据
     */
    @Headers(MerchantsService.TYPE_JSON)
    @POST("app/store/data")
    fun getStoreData(@Body body: Map<String,Any>): LiveData<ApiResponse<Result<StoreData?>?>>

    /**
     * 店铺消耗排行
     */
    @POST("app/store/storeRank/list")
    fun getTopShows(): LiveData<ApiResponse<Result<List<TopShow?>?>?>>

    /**
     * 获取收藏店铺列表
     */
    @GET("store/collectionList")
    fun getCollectList( @Query("page") page : Int): LiveData<ApiResponse<PageResult<Store?>?>>

    /**
     * 获取店铺服务列表
     */
    @Headers(MerchantsService.TYPE_JSON)
    @POST("app/store/servicePage")
    fun getStoreService(@Body body: Map<String,Any>): LiveData<ApiResponse<PageResult<StoreService?>?>>

    /**
     * 获取店铺适用店铺服务类型
     */
    @Headers(MerchantsService.TYPE_JSON)
    @POST("app/store/typeList")
    fun getStoreTypeList(@Body body: Map<String,Any?>): LiveData<ApiResponse<Result<ArrayList<StoreType?>?>?>>

    /**
     * 获取门店服务套餐列表
     */
    @Headers(MerchantsService.TYPE_JSON)
    @POST("app/store/spuList")
    fun getStoreSpuList(@Body body: Map<String,Any>): LiveData<ApiResponse<Result<ArrayList<Spu?>?>?>>

    /**
     * 获取门店服务套餐分页数据
     */
    @Headers(MerchantsService.TYPE_JSON)
    @POST("app/store/spuPage")
    fun getStoreSpu(@Body body: Map<String,Any>): LiveData<ApiResponse<PageResult<Spu?>?>>

    /**
     * 获取套餐分类
     */
    @Headers(MerchantsService.TYPE_JSON)
    @POST("app/store/spuclazz/list")
    fun getSpuClazz(@Body body: Map<String,Any>): LiveData<ApiResponse<Result<ArrayList<SpuClazz?>?>?>>

    /**
     * 获取门店员工数据
     */
    @Headers(MerchantsService.TYPE_JSON)
    @POST("app/store/employee/page")
    fun getEmployeePage(@Body body: Map<String,Any?>): LiveData<ApiResponse<PageResult<Employee>>>
    /**
     * 获取门店员工数据
     */
    @Headers(MerchantsService.TYPE_JSON)
    @POST("app/store/employee/list")
    fun getEmployees(@Body body: Map<String,Any?>): LiveData<ApiResponse<Result<List<Employee>?>?>>

    /**
     * 获取门店员工详情
     */
    @Headers(MerchantsService.TYPE_JSON)
    @POST("app/store/employee")
    fun getEmployee(@Body body: Map<String,Any?>): LiveData<ApiResponse<Result<Employee>?>?>

    /**
     * 获取门店员工职位
     */
    @Headers(MerchantsService.TYPE_JSON)
    @POST("app/store/employee/position")
    fun getEmployPosition(@Body body: Map<String,Any?>): LiveData<ApiResponse<Result<ArrayList<EmployeePosition?>?>?>>
    /**
     * 员工排班信息
     */
    @Headers(MerchantsService.TYPE_JSON)
    @POST("app/store/employee/scheduling/list")
    fun getEmployScheduling(@Body body: Map<String,Any?>): LiveData<ApiResponse<Result<ArrayList<EmployeeScheduling?>?>?>>

    /**
     * 添加员工
     */
    @Headers(MerchantsService.TYPE_JSON)
    @POST("app/store/employee/add")
    fun addEmployee(@Body data: Map<String,Any?>): LiveData<ApiResponse<Result<Employee>>>

    /**
     * 更新员工
     */
    @Headers(MerchantsService.TYPE_JSON)
    @POST("app/store/employee/update")
    fun updateEmployee(@Body data: Map<String,Any?>): LiveData<ApiResponse<Result<Employee?>?>>
    /**
     * 获取员工职称列表
     */
    @Headers(MerchantsService.TYPE_JSON)
    @POST("app/store/employee/storeTitle")
    fun getStoreTitle(): LiveData<ApiResponse<Result<ArrayList<StoreTitle>>>>

    /**
     * 获取会员卡列表
     */
    @Headers(MerchantsService.TYPE_JSON)
    @POST("app/store/cardList")
    fun getCards(@Body body: Map<String,Any?>): LiveData<ApiResponse<Result<List<StoreCard>>>>
    /**
     * 收藏
     */
    @Headers(MerchantsService.TYPE_JSON)
    @POST("app/store/collect")
    fun collect(@Body body: Map<String,Any?>): LiveData<ApiResponse<Result<Any?>>>
    /**
     * 取消收藏
     */
    @Headers(MerchantsService.TYPE_JSON)
    @POST("app/store/collect/cancel")
    fun collectCancel(@Body body: Map<String,Any?>): LiveData<ApiResponse<Result<Any?>>>

    /**
     * 搜索列表
     */
    @Headers(MerchantsService.TYPE_JSON)
    @POST("app/store/search")
    fun searchStore(@Body body: Map<String,Any?>): LiveData<ApiResponse<PageResult<Store>>>

    /**
     * 我的店铺列表
     */
    @Headers(MerchantsService.TYPE_JSON)
    @POST("app/store/myStoreList")
    fun myStoreList(@Body body: Map<String,Any?>): LiveData<ApiResponse<Result<ArrayList<Store>>>>

    /**
     * 获取核销列表
     */
    @Headers(MerchantsService.TYPE_JSON)
    @POST("app/store/getConsume")
    fun getConsume(@Body body: Map<String,Any?>): LiveData<ApiResponse<PageResult<Store>>>

    /**
     * 获取排班数据
     */
    @Headers(MerchantsService.TYPE_JSON)
    @POST("app/store/work/list")
    fun getWorkList(@Body body: Map<String,Any?>): LiveData<ApiResponse<PageResult<Work>>>

    /**
     * 增加班表数据
     */
    @Headers(MerchantsService.TYPE_JSON)
    @POST("app/store/work/add")
    fun addWork(@Body body: Map<String,Any?>): LiveData<ApiResponse<Result<Any?>>>

    /**
     * 修改班表数据
     */
    @Headers(MerchantsService.TYPE_JSON)
    @POST("app/store/work/update")
    fun updateWork(@Body body: Map<String,Any?>): LiveData<ApiResponse<Result<Any?>>>






    /**
     * Marked deprecated, so Kotlin call sites get a compiler warning. Because the path starts with
     * "/", Retrofit resolves it against the host root and drops any path segment of the base URL,
     * unlike the relative paths above. page, pageSize, storeId and memberId are sent as query
     * parameters.
     */
    @Deprecated("")
    @GET("/cardBag/memberGoodList.do")
    fun getMyArticles(@Query("page") page:Int, @Query("pageSize") pageSize:Int,@Query("storeId") storeId:Long,@Query("memberId") memberId:Long): LiveData<ApiResponse<PageResult<Article>>>

    /**
     * Keeps this interface's own copy of the JSON header string, identical to
     * MemberService.TYPE_JSON.
     */
    companion object {
        // Declared const because @Headers needs a compile-time constant. It is applied to most
        // endpoints here, but not to getTopShows, getCollectList or getMyArticles.
        const val TYPE_JSON = "Content-Type:application/json"

    }
}
