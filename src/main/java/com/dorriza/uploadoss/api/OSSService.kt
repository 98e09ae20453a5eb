package com.dorriza.uploadoss.api

import androidx.lifecycle.LiveData
import com.dorriza.base.model.StsToken
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET

interface OSSService {

    /**
     * Same StsToken result type as getSTSToken, but fetched from the oss-info endpoint.
     */
    @GET("app/oss-info")
    fun getOSSInfo(): LiveData<ApiResponse<Result<StsToken>>>

    @GET("app/sts-token")
    fun getSTSToken(): LiveData<ApiResponse<Result<StsToken?>>>

    /**
     * The same token as getSTSToken, for a coroutine (the STS token worker).
     */
    @GET("app/sts-token")
    suspend fun getToken(): Result<StsToken>

    /**
     * The same token as getSTSToken, as a Flow (OssRepo).
     */
    @get:GET("app/sts-token")
    val tokenFlow: Flow<Result<StsToken>>

    companion object {
        // Header string in the Name:value form Retrofit's @Headers annotation expects.
        const val TYPE_JSON: String = "Content-Type:application/json"
    }
}
