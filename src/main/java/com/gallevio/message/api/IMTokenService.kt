/*
 * Retrofit endpoints on the single path im/token: GET fetches the token and PUT updates it, each
 * emitting a Flow of Result<String>.
 */
package com.gallevio.message.api

import com.dorriza.base.model.api.Result
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.PUT

interface IMTokenService {
    @GET("im/token")
    fun getImToken():Flow<Result<String>>

    @PUT("im/token")
    fun updateImToken():Flow<Result<String>>
}
