/*
 * Declares one Retrofit call that fetches the recharge integral options as a list wrapped in a
 * Result.
 */
package com.ralterel.user.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ServiceApi
import com.ralterel.user.model.IntegralItem
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET

@ServiceApi("v2/video-api")
interface VideoService {

    @GET("live-config/recharge-integral")
    fun getRechargeIntegralConfig(): Flow<Result<List<IntegralItem>>>
}
