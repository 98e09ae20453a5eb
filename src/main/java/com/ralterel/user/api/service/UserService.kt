/*
 * Declares Retrofit endpoints for the current user's account: profile reads and edits, password,
 * phone, WeChat and Alipay binding, enterprise and identity verification, partners and
 * certificates. Form-encoded methods send their arguments as fields. Methods taking a form object
 * send it as the request body.
 */
package com.ralterel.user.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.ralterel.user.model.Certificate
import com.ralterel.user.model.Partner
import com.ralterel.user.model.User
import com.ralterel.user.model.UserEnterprise
import com.ralterel.user.model.UserEnterpriseForm
import com.ralterel.user.model.UserForm
import com.ralterel.user.model.UserIdCard
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface  UserService  {

    companion object{
        const val contentType = "Content-Type:application/json"
    }

    /**
     * The caller-supplied string is sent as the localSession request header.
     */
    @GET("user/info")
    fun getUserInfo(@Header("localSession") sessionHead:String):Flow<Result<User>>

    @FormUrlEncoded
    @PUT("auth/password")
    fun updatePassword(@Field("newPassword") newPassword:String?):Flow<Result<Any>?>

    @GET("user/infoDetail")
    fun getUserDetail(@Query("id")id :Long):Flow<Result<User>>

    @Headers(contentType)
    @PUT("user")
    fun updateUser(@Body form: UserForm?):Flow<Result<Any>>

    @FormUrlEncoded
    @POST("user/bind_phone")
    fun bindPhone(@Field("phone") phone: String? ,@Field("unionId") unionId:String?):Flow<Result<Any>?>

    @FormUrlEncoded
    @POST("user/bind_wx")
    fun bindWx(@Field("unionId") unionId:String? ,@Field("openId")openId:String?):Flow<Result<Any>?>

    @POST("user/un_bind_phone")
    fun unbindPhone():Flow<Result<Any>?>

    @FormUrlEncoded
    @POST("user/bind_alipay")
    fun bindAlipay(@Field("alipayOpenId") alipayOpenId:String?):Flow<Result<Any>?>

    @GET("user/auth/enterprise")
    fun getEnterPrise():Flow<Result<UserEnterprise>>

    @PUT("user/auth/enterprise")
    fun updateEnterprise(@Body form: UserEnterpriseForm?):Flow<Result<Any>>

    @Headers(contentType)
    @POST("user/auth/enterprise")
    fun submitEnterprise(@Body form: UserEnterpriseForm?):Flow<Result<Any>>

    @GET("user/certification")
    fun getCertification():Flow<Result<UserIdCard>>

    @FormUrlEncoded
    @POST("user/certification")
    fun submitCertification(@Field("realName") realName: String?,@Field("idCard") idCard:String?):Flow<Result<Any>?>

    @FormUrlEncoded
    @POST("user/bind_partner")
    fun bindPartner(@Field("partnerCode") partnerCode:String?):Flow<Result<Any>?>

    /**
     * Returns the paging wrapper directly rather than a Result. page and level go out unchanged as
     * query values.
     */
    @GET("user/partner")
    fun getPartners(@Query("page") page:Int,@Query("level") level:Int):Flow<PageResultImpl<Partner>>

    @GET("user/certificate")
    fun getCertificates():Flow<Result<List<Certificate>>>

}
