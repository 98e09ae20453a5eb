/*
 * Declares the Retrofit contract for the catalogue side: paged SKU listings (recommended, guide,
 * special, search, favourite, subject and class), liking and unliking a SKU, SPU detail and its
 * agent levels, class trees, subjects and a form-posted agent order. Paged calls share one shape:
 * page and pageSize always go in the query string. The optional filter, sort, keyword, clazzId and
 * storeId values are left out of the URL when passed as null. Returning Flow instead of Call
 * relies on a call adapter installed where the Retrofit instance is built.
 */
package cn.gallevio.lsk.organization.api.service

import cn.gallevio.lsk.organization.model.Clazz
import cn.gallevio.lsk.organization.model.Order
import cn.gallevio.lsk.organization.model.Sku
import cn.gallevio.lsk.organization.model.Spu
import cn.gallevio.lsk.organization.model.SpuAgentLevel
import cn.gallevio.lsk.organization.model.Subject

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.repo.ServiceApi

import kotlinx.coroutines.flow.Flow

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The ServiceApi value tags this group as "mall-api". Every path is written without a leading
 * slash, so Retrofit resolves it relative to the base URL it is given. Path ids are written into
 * the URL with toString. The like endpoint uses one path for both POST (add) and DELETE (remove).
 * In createAgentOrder the form always carries agentLevelId and payType, while a null districtCode
 * is skipped.
 */
@ServiceApi("mall-api")
interface SKUService {
    /**
     * 获取推荐的器材
     */
    @GET("sku/recommend")
    fun getRecommendSkus(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): Flow<PageResultImpl<Sku>>

    /**
     * 指南通用教具接口
     */
    @GET("sku/getGuideList")
    fun getGuideList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("filter") filter: String?,
        @Query("sort") sort: String?,
    ): Flow<PageResultImpl<Sku>>

    /**
     *指南通用宣传板块列表
     */
    @GET("clazz/special")
    fun getSpecialClazzes(
        @Query("type")type:Int,
        @Query("storeId")storeId:Long
    ):Flow<Result<ArrayList<Clazz>>>

    /**
     * 指南器械宣传接口
     */
    @GET("sku/special")
    fun getSpecialSkus(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("filter") filter: String?,
        @Query("sort") sort: String?,
        @Query("clazzId")clazzId:Long?,
        @Query("storeId")storeId:Long?,
        @Query("type")type:Int,
    ): Flow<PageResultImpl<Sku>>

    /**
     * 搜索商品
     */
    @GET("sku/search")
    fun searchSkus(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("keyword") keyword: String?,
        @Query("filter") filter: String?,
        @Query("sort") sort: String?
    ): Flow<PageResultImpl<Sku>>


    /**
     * 查询收藏的器材
     */
    @GET("sku/favourite")
    fun getFavouriteSkus(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): Flow<PageResultImpl<Sku>>

    /**
     * 商品收藏
     */
    @POST("sku/{id}/like")
    fun likeSku(
        @Path("id") id: Long,
    ): Flow<Result<Any>>

    /**
     * 商品取消收藏
     */
    @DELETE("sku/{id}/like")
    fun unlikeSku(
        @Path("id") id: Long,
    ): Flow<Result<Any>>

    /**
     * 获取spu信息
     */
    @GET("spu/{id}/detail")
    fun getSpuDetail(
        @Path("id") id: Long
    ): Flow<Result<Spu>>

    /**
     * 获取商品专题
     */
    @GET("subject/{id}")
    fun getSubject(
        @Path("id") id: Long
    ): Flow<Result<Subject>>

    /**
     * 获取专题商品
     */
    @GET("subject/{id}/sku")
    fun getSubjectSkus(
        @Path("id") id: Long,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("filter") filter: String?,
        @Query("sort") sort: String?
    ): Flow<PageResultImpl<Sku>>

    /**创建代理商的订单*/
    @FormUrlEncoded
    @POST("spu/{id}/agent")
    fun createAgentOrder(
        @Path("id") spuId:Long,
        @Field("agentLevelId") agentLevelId:Long,
        @Field("payType") payType:Int,
        @Field("districtCode")districtCode:String?
    ):Flow<Result<Order>>

    /**
     * 获取器材的父分类
     */
    @GET("clazz/parent")
    fun getParentClazzes():Flow<Result<ArrayList<Any>>>

    /**
     * 获取器材的子分类
     */
    @GET("clazz/sub")
    fun getSubClazzes(
        @Query("clazzId")clazzId:Long
    ):Flow<Result<List<Clazz>>>

    /**
     * 获取器材的子分类(三级分类)
     */
    @GET("clazz/subThree")
    fun getSubThreeClazzes(
        @Query("clazzId")clazzId:Long
    ):Flow<Result<ArrayList<Clazz>>>

    /**
     * 获取器材分类下的sku
     */
    @GET("clazz/{id}/sku")
    fun getClazzSkus(
        @Path("id")id:Long,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("filter") filter: String?,
        @Query("sort") sort: String?,
    ):Flow<PageResultImpl<Sku>>

    /**
     * 获取专题列表
     */
    @GET("subject")
    fun getSubjects():Flow<Result<ArrayList<Any>>>

    /**
     * 获取spu的代理等级列表
     */
    @GET("spu/{id}/agent-level")
    fun getAgentLevels(
        @Path("id") spuId:Long
    ):Flow<Result<ArrayList<SpuAgentLevel>>>

    /**
     * Each service interface declares its own copy of this header string rather than sharing one.
     */
    companion object {
        // It is declared const so it can be an annotation argument. Retrofit splits it at the
        // colon into the header name Content-Type and the value application/json.
        const val CONTENT_TYPE = "Content-Type:application/json"
    }
}
