/*
 * Declares the store HTTP endpoints as a Retrofit interface, with each method bound to one path
 * and verb. Most calls send a raw Map, serialized by the converter as the JSON request body.
 * Single values and whole lists come back in Result, and paged lists in PageResult. Every call
 * returns LiveData<ApiResponse<...>>, so the Retrofit instance that builds this interface needs a
 * call adapter that produces LiveData, and callers observe the outcome instead of blocking. The
 * ServiceApi annotation tags the interface with the key "store-api".
 */
package cn.gallevio.lsk.shop.api.service;

import androidx.lifecycle.LiveData;

import cn.gallevio.lsk.shop.model.Article;
import cn.gallevio.lsk.shop.model.Employee;
import cn.gallevio.lsk.shop.model.EmployeePosition;
import cn.gallevio.lsk.shop.model.EmployeeScheduling;
import cn.gallevio.lsk.shop.model.Spu;
import cn.gallevio.lsk.shop.model.SpuClazz;
import cn.gallevio.lsk.shop.model.Store;
import cn.gallevio.lsk.shop.model.StoreCard;
import cn.gallevio.lsk.shop.model.StoreData;
import cn.gallevio.lsk.shop.model.StoreHome;
import cn.gallevio.lsk.shop.model.StoreTitle;
import cn.gallevio.lsk.shop.model.StoreType;
import cn.gallevio.lsk.shop.model.TopShow;
import cn.gallevio.lsk.shop.model.Work;

import com.dorriza.base.model.api.PageResult;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.serviceModule.ServiceApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

@ServiceApi("store-api")
public interface StoreService {
    /**
     * Interface fields are implicitly public static final. This header marks the Map body as JSON,
     * and methods that omit it, such as getTopShows, getStoreTitle and the two GETs, do not add
     * it.
     */
    final String TYPE_JSON = "Content-Type:application/json";

    /**
     * The raw Map type means its keys and values are not checked at compile time. Any mistake in
     * them shows up only in the server's reply.
     */
    @POST("app/store/typeList")
    @Headers(TYPE_JSON)
    LiveData<ApiResponse<Result<ArrayList<StoreType>>>> getStoreTypeList(@Body Map map);

    /**
     * Takes no body and no JSON header, so it is a POST with no parameters at all.
     */
    @POST("app/store/storeRank/list")
    LiveData<ApiResponse<Result<List<TopShow>>>> getTopShows();

    /**
     * No separate page argument exists, so the page to fetch and the search terms both travel
     * inside the map.
     */
    @POST("app/store/search")
    @Headers(TYPE_JSON)
    LiveData<ApiResponse<PageResult<Store>>> searchStore(@Body Map map);

    /**
     * Paged like searchStore and uses the same Store element type, but posts to a different path.
     */
    @POST("app/store/getConsume")
    @Headers(TYPE_JSON)
    LiveData<ApiResponse<PageResult<Store>>> getConsume(@Body Map map);

    /**
     * Returns one Store inside a Result, unlike the paged PageResult<Store> calls around it.
     */
    @POST("app/store")
    @Headers(TYPE_JSON)
    LiveData<ApiResponse<Result<Store>>> getStore(@Body Map map);

    /**
     * Unpaged: the whole list arrives in one Result.
     */
    @POST("app/store/myStoreList")
    @Headers(TYPE_JSON)
    LiveData<ApiResponse<Result<ArrayList<Store>>>> myStoreList(@Body Map map);

    /**
     * Cards come back as a plain List inside a Result, with no paging.
     */
    @POST("app/store/cardList")
    @Headers(TYPE_JSON)
    LiveData<ApiResponse<Result<List<StoreCard>>>> getCards(@Body Map map);

    /**
     * A single StoreData object for the store identified by whatever the map carries.
     */
    @POST("app/store/data")
    @Headers(TYPE_JSON)
    LiveData<ApiResponse<Result<StoreData>>> getStoreData(@Body Map map);

    /**
     * 获取门店服务列表
     */
    @POST("app/store/servicePage")
    @Headers(TYPE_JSON)
    LiveData<ApiResponse<PageResult<cn.gallevio.lsk.shop.model.StoreService>>> getStoreService(@Body Map map);

    /**
     * 获取门店商品列表
     */
    @POST("app/store/spuPage")
    @Headers(TYPE_JSON)
    LiveData<ApiResponse<PageResult<Spu>>> getStoreSpu(@Body Map map);

    /**
     * Unpaged counterpart of getStoreSpu: it returns every item in one Result instead of a page.
     */
    @POST("app/store/spuList")
    @Headers(TYPE_JSON)
    LiveData<ApiResponse<Result<ArrayList<Spu>>>> getStoreSpuList(@Body Map map);

    /**
     * A single StoreHome object wrapped in Result.
     */
    @POST("app/store/home")
    @Headers(TYPE_JSON)
    LiveData<ApiResponse<Result<StoreHome>>> getStoreHome(@Body Map map);

    /**
     * The payload type is Object, so callers get only the Result wrapper back and no typed data.
     */
    @POST("app/store/collect")
    @Headers(TYPE_JSON)
    LiveData<ApiResponse<Result<Object>>> collect(@Body Map map);

    /**
     * Reverses collect by posting to its own path. The body shape is the caller's to match.
     */
    @POST("app/store/collect/cancel")
    @Headers(TYPE_JSON)
    LiveData<ApiResponse<Result<Object>>> collectCancel(@Body Map map);

    /***********************************员工***************************************/

    /**
     * 获取员工列表
     */
    @POST("app/store/employee/list")
    @Headers(TYPE_JSON)
    LiveData<ApiResponse<Result<List<Employee>>>> getEmployees(@Body Map map);

    /**
     * 获取员工列表
     */
    @POST("app/store/employee/page")
    @Headers(TYPE_JSON)
    LiveData<ApiResponse<PageResult<Employee>>> getEmployeePage(@Body Map map);

    /**
     * 获取员工详情
     */
    @POST("app/store/employee")
    @Headers(TYPE_JSON)
    LiveData<ApiResponse<Result<Employee>>> getEmployee(@Body Map map);

    /**
     * 修改员工
     */
    @POST("app/store/employee/update")
    @Headers(TYPE_JSON)
    LiveData<ApiResponse<Result<Employee>>> updateEmployee(@Body Map map);

    /**
     * 添加员工
     */
    @POST("app/store/employee/add")
    @Headers(TYPE_JSON)
    LiveData<ApiResponse<Result<Employee>>> addEmployee(@Body Map map);

    /**
     * A GET whose page number goes in the query string and not in a body. The relative path has no
     * app/ prefix, unlike the POST calls.
     */
    @GET("store/collectionList")
    LiveData<ApiResponse<PageResult<Store>>> getCollectList(@Query("page") int page);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path part
     * of the base URL. All four arguments become query parameters.
     */
    @GET("/dev/cardBag/memberGoodList.do")
    LiveData<ApiResponse<PageResult<Article>>> getMyArticles(@Query("page") int page, @Query("pageSize") int pageSize, @Query("storeId") long storeId, @Query("memberId") long memberId);

    //获取员工岗位
    @POST("app/store/employee/position")
    @Headers(TYPE_JSON)
    LiveData<ApiResponse<Result<ArrayList<EmployeePosition>>>> getEmployPosition(@Body Map map);


    //获取员工排班日期
    @POST("app/store/employee/scheduling/list")
    @Headers(TYPE_JSON)
    LiveData<ApiResponse<Result<ArrayList<EmployeeScheduling>>>> getEmployScheduling(@Body Map map);

    /**
     * 获取员工拥有职称/登陆人职称
     */
    @POST("app/store/employee/storeTitle")
    @Headers(TYPE_JSON)
    LiveData<ApiResponse<Result<ArrayList<StoreTitle>>>> getStoreTitle();

    /**
     * Unpaged list wrapped in Result, posted with a JSON map body.
     */
    @POST("app/store/spuclazz/list")
    @Headers(TYPE_JSON)
    LiveData<ApiResponse<Result<ArrayList<SpuClazz>>>> getSpuClazz(@Body Map map);

    /**
     * Paged list of Work; paging values go inside the map.
     */
    @POST("app/store/work/list")
    @Headers(TYPE_JSON)
    LiveData<ApiResponse<PageResult<Work>>> getWorkList(@Body Map map);
    /**
     * Result<Object>: only success or failure comes back, with no typed payload.
     */
    @POST("app/store/work/add")
    @Headers(TYPE_JSON)
    LiveData<ApiResponse<Result<Object>>> addWork(@Body Map map);

    /**
     * Same shape as addWork but posts to the update path, so the map must name the record to
     * change.
     */
    @POST("app/store/work/update")
    @Headers(TYPE_JSON)
    LiveData<ApiResponse<Result<Object>>> updateWork(@Body Map map);
}
