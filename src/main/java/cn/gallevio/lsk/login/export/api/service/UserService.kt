/*
 * Declares the Retrofit API for user accounts: login, logout, profile, registration, account
 * binding, certification, enterprise data and partner lists. Every call returns LiveData of
 * ApiResponse, and UserRepository wraps most of them with CenterRepository. Most payloads are
 * wrapped in Result, but getPartners returns a PageResult directly. Login calls default the
 * local_session header to SAVE.value, and logout defaults it to DELETE.value.
 */
package cn.gallevio.lsk.login.export.api.service

import androidx.lifecycle.LiveData

import cn.gallevio.lsk.login.export.model.Certificate
import cn.gallevio.lsk.login.export.model.Partner
import cn.gallevio.lsk.login.export.model.User
import cn.gallevio.lsk.login.export.model.UserEnterprise
import cn.gallevio.lsk.login.export.model.UserEnterpriseForm
import cn.gallevio.lsk.login.export.model.UserForm
import cn.gallevio.lsk.login.export.model.UserIdCard
import cn.gallevio.lsk.login.export.model.UserRegisterFrom

import com.dorriza.base.model.api.PageResult
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.network.api.DELETE
import com.dorriza.base.network.api.SAVE

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * @描述：用户相关API服务
 *
 */
interface UserService {
    /**
     * 获取用户信息
     */
    @get:GET("user/info")
    val userInfo: LiveData<ApiResponse<Result<User>>>

    @get:GET("user/certification")
    val realNameInfo: LiveData<ApiResponse<Result<UserIdCard>>>

    /**
     * The inviteCode parameter is sent under the form field name inviteId.
     */
    @FormUrlEncoded
    @POST("user/wx-app-login")
    fun loginWithWXAPP(
        @Field("openId") openId: String?,
        @Field("unionId") unionId: String?,
        @Field("inviteId") inviteCode: String?,
        @Header("local_session") localSession: String? = SAVE.value
    ): LiveData<ApiResponse<Result<User>>>

    /**
     * Body-less POST; its only input is the local_session header, which defaults to DELETE.value.
     */
    @POST("user/logout")
    fun logout(@Header("local_session") localSession: String? = DELETE.value): LiveData<ApiResponse<Result<Any>>>

    @FormUrlEncoded
    @POST("auth/login-with-sms")
    fun loginWithSMS(@Field("phone") phone: String?, @Field("inviteId") inviteId: String?, @Header("local_session") localSession: String? = SAVE.value): LiveData<ApiResponse<Result<User>>>

    @FormUrlEncoded
    @POST("auth/login-with-password")
    fun loginWithPassword(@Field("phone") phone: String?, @Field("password") password: String?, @Header("local_session") localSession: String? = SAVE.value): LiveData<ApiResponse<Result<User>>>

    @FormUrlEncoded
    @POST("user/certification")
    fun postCertification(@Field("realName") realName: String?, @Field("idCard") idCard: String?): LiveData<ApiResponse<Result<Any>>>

    @FormUrlEncoded
    @POST("user/bind_partner")
    fun bindPartner(@Field("partnerCode") partnerCode: String?): LiveData<ApiResponse<Result<Any>>>

    @FormUrlEncoded
    @POST("user/bind_phone")
    fun bindPhone(@Field("phone") phone: String?, @Field("unionId") unionId: String?): LiveData<ApiResponse<Result<Any>>>

    @POST("user/un_bind_phone")
    fun postUserUn_bind_phone(): LiveData<ApiResponse<Result<Any>>>

    @FormUrlEncoded
    @POST("user/bind_wx")
    fun bindWx(@Field("unionId") unionId: String?, @Field("openId") openId: String?): LiveData<ApiResponse<Result<Any>>>

    @FormUrlEncoded
    @POST("user/bind_alipay")
    fun bindAliPay(@Field("alipayOpenId") alipayOpenId: String?): LiveData<ApiResponse<Result<Any>>>

    /**
     * JSON body serialised from UserForm. This PUT updates the profile, while the POSTs on the
     * same path register a user.
     */
    @PUT("user")
    @Headers("Content-Type:application/json")
    fun updateUserInfo(@Body body: UserForm?): LiveData<ApiResponse<Result<Any>>>

    @POST("user")
    @Headers("Content-Type:application/json")
    fun userRegister(@Body body: UserForm?): LiveData<ApiResponse<Result<Any>>>

    /**
     * Same path and method as the UserForm overload; Kotlin picks the overload by the static type
     * of body.
     */
    @POST("user")
    @Headers("Content-Type:application/json")
    fun userRegister(@Body body: UserRegisterFrom?): LiveData<ApiResponse<Result<Any>>>

    @GET("user/partner")
    fun getPartners(@Query("page") page: Int, @Query("level") level: Int): LiveData<ApiResponse<PageResult<Partner>>>

    /**
     * Shares its path with the enterPrise property and updataEnterprise. This POST submits the
     * form, the property's GET reads it back, and updataEnterprise sends a PUT.
     */
    @POST("user/auth/enterprise")
    @Headers("Content-Type:application/json")
    fun enterPrise(@Body prise: UserEnterpriseForm?): LiveData<ApiResponse<Result<Any>>>

    @get:GET("user/auth/enterprise")
    val enterPrise: LiveData<ApiResponse<Result<UserEnterprise>>>

    @PUT("user/auth/enterprise")
    fun updataEnterprise(@Body body: UserEnterpriseForm?): LiveData<ApiResponse<Result<Any>>>

    @get:GET("user/certificate")
    val certificate: LiveData<ApiResponse<Result<List<Certificate>>>>

    /**
     * Form-encoded PUT that carries only the newPassword field.
     */
    @FormUrlEncoded
    @PUT("auth/password")
    fun setPassword(@Field("newPassword") newPassword: String?): LiveData<ApiResponse<Result<Any>>>

    companion object {
        const val TYPE_JSON = "Content-Type:application/json"
    }
}
