package com.dorriza.uploadoss.api

import androidx.lifecycle.LiveData
import com.dorriza.base.model.StsToken
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.ApiResponse
import retrofit2.http.GET

interface OSSService {

    /**
     * Same StsToken result type as getSTSToken, but fetched from the oss-info endpoint.
     */
    @GET("app/oss-info")
    fun getOSSInfo(): LiveData<ApiResponse<Result<StsToken>>>

    @GET("app/sts-token")
    fun getSTSToken(): LiveData<ApiResponse<Result<StsToken>>>

    companion object {
        // Header string in the Name:value form Retrofit's @Headers annotation expects.
        const val TYPE_JSON: String = "Content-Type:application/json"
    }
}
