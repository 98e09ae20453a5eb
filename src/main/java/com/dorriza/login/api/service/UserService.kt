/*
 * Declares the Retrofit endpoints for the user account: WeChat login, registration, saving the
 * user, changing the password, and binding or unbinding a phone, Alipay or WeChat ids. Each method
 * returns a Flow of Result<Any>. The @FormUrlEncoded methods send their arguments as url-encoded
 * fields, while register and saveUser send a JSON body with an explicit content-type header.
 */
package com.dorriza.login.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.SAVE
import cn.gallevio.lsk.login.export.model.UserForm
import cn.gallevio.lsk.login.export.model.UserRegisterFrom
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

interface UserService {
    companion object{
        const val contentTypeHeader = "Content-Type:application/json"
        const val contentType = "Content-Type:application/json"
    }
    /**
     * Kotlin evaluates the default on every call, so callers that omit localSession send whatever
     * SAVE.value returns at that moment.
     */
    @FormUrlEncoded
    @POST("user/wx-app-login")
    fun wechatLogin(
      @Field("unionId") unionId: String?,
      @Field("openId") openId: String?,
      @Header("localSession") localSession: String = SAVE.value
    ): Flow<Result<Any>>

    @Headers(UserService.contentTypeHeader)
    @POST("user")
    fun register(@Body form: UserRegisterFrom?): Flow<Result<Any>>
    /**
     * PUT rather than POST, with the new password as the only field.
     */
    @FormUrlEncoded
    @PUT("auth/password")
    fun updatePassword(@Field("newPassword") newPassword: String?): Flow<Result<Any>>
    @FormUrlEncoded
    @POST("user/bind_phone")
    fun bindPhone(
      @Field("phone") phone: String?,
      @Field("unionId") unionId: String?
    ): Flow<Result<Any>>


    @FormUrlEncoded
    @POST("user/bind_alipay")
    fun bindAlipay(@Field("alipayOpenId") alipayOpenId: String?): Flow<Result<Any>>

    /**
     * Sends no fields and no body.
     */
    @POST("user/un_bind_phone")
    fun unBindPhone(): Flow<Result<Any>>



    /**
     * register and saveUser both POST to the same user path and differ only in their body type.
     */
    @Headers(UserService.contentType)
    @POST("user")
    fun saveUser(@Body form: UserForm?): Flow<Result<Any>>

    @FormUrlEncoded
    @POST("user/bind_wx")
    fun bindWx(@Field("unionId") unionId: String?,
               @Field("openId") openId: String?): Flow<Result<Any>>
}
