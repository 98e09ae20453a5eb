/*
 * Fetches or refreshes a token as LiveData of Resource: error codes are shown, thrown errors
 * become an unknown-error Result, and every Result maps to a Resource that is SUCCESS only for
 * code 0.
 */
package com.gallevio.message.api.repo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.repo.BaseRepo
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.repo.ServiceDelegate
import com.dorriza.base.repo.Status
import com.gallevio.message.api.IMTokenService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlin.reflect.full.createInstance

class TokenRepo(app: Application) : BaseRepo(app) {
    val tokenService = ServiceDelegate(this, IMTokenService::class)

    val service: IMTokenService
        get() = tokenService.value

    /**
     * A type of 1 calls getImToken, and any other value, including 0, calls updateImToken.
     * Collection starts once the LiveData is observed.
     */
    @Suppress("UNCHECKED_CAST")
    fun getToken(type: Int): LiveData<Resource<String>> =
        (if (type == 1)
            service.getImToken()
        else
            service.updateImToken()).onEach { result ->
            if (result.code != 0) {
                // The error is shown, but the Result still flows on to map, so observers receive
                // ERROR.
                ApiError.showError(app, ApiError(result.message, result.code))
            }
        }.catch { error ->
            ApiError.showError(app, ApiError(error.message, ErrorCode.unKnow.value))
            // catch sits before map, so this fallback also gets mapped to a Resource. It covers
            // throws from the service flow and from onEach.
            emit(
                (Result::class.createInstance() as Result<String>).apply {
                    code = ErrorCode.unKnow.value
                    message = error.message
                }
            )
        }.map { result ->
            val status: Status = if (result.code == 0) SUCCESS else ERROR
            Resource(status, result.data, result.message).apply { code = result.code }
        }.asLiveData()
}
