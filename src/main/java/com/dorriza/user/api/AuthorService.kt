/*
 * Declares Retrofit endpoints that log in by openId and unionId, by phone and password, or by
 * phone alone, and that log out. Each login posts form-encoded fields and sends a local_session
 * header that defaults to SAVE.value, while logout defaults it to DELETE.value. Callers may
 * override either default. Each call yields a Flow of Result with an untyped payload.
 */
package com.dorriza.user.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.DELETE
import com.dorriza.base.network.api.SAVE
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthorService {

    companion object {
        const val CONTENT_TYPE = "Content-Type:application/json"
    }

    @FormUrlEncoded
    @POST("user/wx-app-login")
    fun loginWithWXAPP(
        @Field("openId") openId: String?,
        @Field("unionId")unionId: String?,
        @Header("local_session") localSession:String = SAVE.value
    ) : Flow<Result<Any?>>

    @FormUrlEncoded
    @POST("auth/login-with-password")
    fun loginWithPassword(
        @Field("phone") phone: String?,
        @Field("password") password: String?,
        @Header("local_session") localSession:String = SAVE.value
    ) : Flow<Result<Any?>>

    /**
     * Only the phone is posted here; this request carries no code or password field.
     */
    @FormUrlEncoded
    @POST("auth/login-with-sms")
    fun loginWithSMS(
        @Field("phone") phone: String?,
        @Header("local_session") localSession:String = SAVE.value
    ) : Flow<Result<Any?>>

    /**
     * No fields are sent, so this is not form-encoded; only the local_session header, defaulting to
     * DELETE, goes out.
     */
    @POST("user/logout")
    fun logout(@Header("local_session") localSession:String = DELETE.value) : Flow<Result<Any?>>
}
