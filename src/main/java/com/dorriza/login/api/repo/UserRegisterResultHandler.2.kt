package com.dorriza.login.api.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError

internal class UserRegisterResultHandler(private val onError : ((ApiError) -> Unit)?) {

    suspend fun invokeResult(result: IResult){
        // Any nonzero code goes to onError; code 0 passes silently.
        if (result.code != 0) {
            onError?.invoke(ApiError(result.message,result.code))
        }
    }

}
