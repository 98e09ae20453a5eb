/*
 * Declares the Retrofit endpoints for spu details, sku likes and lists, Clazz lists, subjects and
 * spu agent sign-up, under the service key "mall-api". Retrofit builds the implementation and
 * fills @Path segments and @Query parameters from the arguments. Every call returns a LiveData of
 * ApiResponse. The body is a single Result, or a PageResult for the paged lists that take page and
 * pageSize.
 */
package cn.gallevio.lsk.shop.api.service

import androidx.lifecycle.LiveData
import cn.gallevio.lsk.shop.model.Clazz
import cn.gallevio.lsk.shop.model.Order
import cn.gallevio.lsk.shop.model.Sku
import cn.gallevio.lsk.shop.model.Spu
import cn.gallevio.lsk.shop.model.SpuAgentLevel
import cn.gallevio.lsk.shop.model.Subject
import com.dorriza.base.model.api.PageResult
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.serviceModule.ServiceApi
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@ServiceApi("mall-api")
interface SKUService {
    /**
     * The id fills the {id} segment of the spu detail path, and the reply parses as a single Spu.
     */
    @GET("spu/{id}/detail")
    fun getSku(@Path("id") id: Long): LiveData<ApiResponse<Result<Spu>>>

    /**
     * likeSku and dislikeSku share the path sku/{id}/like and differ only in verb: POST here,
     * DELETE below.
     */
    @POST("sku/{id}/like")
    fun likeSku(@Path("id") id: Long): LiveData<ApiResponse<Result<Any>>>

    @DELETE("sku/{id}/like")
    fun dislikeSku(@Path("id") id: Long): LiveData<ApiResponse<Result<Any>>>

    @GET("sku/favourite")
    fun favourite(@Query("page") page: Int, @Query("pageSize") pageSize: Int): LiveData<ApiResponse<PageResult<Sku>>>

    /**
     * Elements are typed Any, so callers must convert each one themselves, unlike getSubClasses,
     * which parses Clazz.
     */
    @GET("clazz/parent")
    fun getParentClasses(): LiveData<ApiResponse<Result<ArrayList<Any>>>>

    @GET("clazz/sub")
    fun getSubClasses(@Query("clazzId") clazzId: Long): LiveData<ApiResponse<Result<List<Clazz>>>>

    /**
     * filter and sort are non-null and sent as given, so an empty string still goes out as a
     * parameter with an empty value.
     */
    @GET("sku/search")
    fun searchSku(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("keyword") keyword: String,
        @Query("filter") filter: String,
        @Query("sort") sort: String
    ): LiveData<ApiResponse<PageResult<Sku>>>

    @GET("subject/{id}/sku")
    fun getSkusBySubjectId(
        @Path("id") id: Long,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("filter") filter: String,
        @Query("sort") sort: String
    ): LiveData<ApiResponse<PageResult<Sku>>>

    /**
     * clazzId is nullable, and when it is null Retrofit leaves the clazzId parameter out of the
     * URL entirely.
     */
    @GET("sku/special")
    fun getSpecialSkus(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("filter") filter: String,
        @Query("sort") sort: String,
        @Query("clazzId") clazzId: Long?,
        @Query("type") type: Int
    ): LiveData<ApiResponse<PageResult<Sku>>>

    @GET("clazz/{id}/sku")
    fun getSkusByClazzId(
        @Path("id") id: Long, @Query("page") page: Int, @Query("pageSize") pageSize: Int,
        @Query("filter") filter: String,
        @Query("sort") sort: String
    ): LiveData<ApiResponse<PageResult<Sku>>>

    @GET("subject")
    fun getSubjects(): LiveData<ApiResponse<Result<ArrayList<Any>>>>

    @GET("subject/{id}")
    fun subjectDetails(@Path("id") id: Long): LiveData<ApiResponse<Result<Subject>>>

    @GET("sku/recommend")
    fun recommend(@Query("page") page: Int, @Query("pageSize") pageSize: Int): LiveData<ApiResponse<PageResult<Sku>>>

    @GET("sku/getGuideList")
    fun getGuildSku(
        @Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query(
            "filter"
        ) filter: String,
        @Query("sort") sort: String,
    ): LiveData<ApiResponse<PageResult<Sku>>>

    @GET("clazz/subThree")
    fun getThreeClasses(@Query("clazzId") clazzId: Long): LiveData<ApiResponse<Result<ArrayList<Clazz>>>>

    @GET("clazz/special")
    fun getSpecialSpuClasses(
        @Query("type") type: Int,
        @Query("storeId") storeId: Long,
    ): LiveData<ApiResponse<Result<ArrayList<Clazz>>>>

    @GET("spu/{id}/agent-level")
    fun getSpuAgentLevel(
        @Path("id") id: Long
    ): LiveData<ApiResponse<Result<ArrayList<SpuAgentLevel>>>>

    /**
     * Form-encoded POST, so agentLevelId, payType and districtCode travel as form fields in the
     * body rather than in the URL, and the reply parses as an Order.
     */
    @FormUrlEncoded
    @POST("spu/{id}/agent")
    fun beSpuAgent(
        @Path("id") id: Long,
        @Field("agentLevelId") agentLevelId: Long,
        @Field("payType") payType: Int,
        @Field("districtCode") districtCode: String,
    ): LiveData<ApiResponse<Result<Order>>>

    companion object {
        // Content-Type header written in the Name:value form that Retrofit's @Headers expects.
        const val TYPE_JSON = "Content-Type:application/json"
    }
}
