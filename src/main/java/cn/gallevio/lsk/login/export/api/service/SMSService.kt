/*
 * Declares the Retrofit endpoints for sending an SMS code and validating it, each returning
 * LiveData of ApiResponse wrapping Result; instances come from ServiceManager.getSMSService.
 * Sending puts its arguments in the query string of a GET, while validation posts them as form
 * fields.
 */
package cn.gallevio.lsk.login.export.api.service

import androidx.lifecycle.LiveData

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.network.api.SAVE

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface SMSService {
    @GET("sms")
    fun sendSMSCode(@Query("countryCode") countryCode: Int,
                    @Query("phone") phone: String,
                    @Query("type") type: String,
                    @Query("token") token: String): LiveData<ApiResponse<Result<Any>>>

    /**
     * Form-encoded, so every argument except the header is sent as a body field; when called from
     * Kotlin without session, the local_session header defaults to SAVE.value.
     */
    @FormUrlEncoded
    @POST("sms-valid")
    fun validSMSCode(@Field("countryCode") countryCode: Int,
                     @Field("phone") phone: String,
                     @Field("type") type: String,
                     @Field("code") code: String,
                     @Header("local_session") session: String = SAVE.value): LiveData<ApiResponse<Result<Any>>>

    companion object {
        const val TYPE_JSON = "Content-Type:application/json"
    }
}
