/*
 * Declares the Retrofit endpoints for the SMS code round trip. sendSMS sends country code, phone,
 * type and token as GET query parameters. validSMSCode posts the received code with a country
 * code, phone and type as form fields. Only validSMSCode sends the local_session header.
 */
package com.dorriza.user.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.SAVE
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface SMSService {

    companion object {
        const val CONTENT_TYPE = "Content-Type:application/json"
    }

    @FormUrlEncoded
    @POST("sms-valid")
    fun validSMSCode(
        @Field("countryCode") countryCode: String,
        @Field("phone") phone: String?,
        @Field("type") type: String,
        @Field("code") code: String,
        @Header("local_session") localSession: String = SAVE.value
    ): Flow<Result<Any?>>

    /**
     * Retrofit leaves any null query value out of the URL, so a null phone, type or token is
     * simply omitted.
     */
    @GET("sms")
    fun sendSMS(
        @Query("countryCode") countryCode: String,
        @Query("phone") phone: String?,
        @Query("type") type: String?,
        @Query("token") token: String?
    ): Flow<Result<Any?>>
}
