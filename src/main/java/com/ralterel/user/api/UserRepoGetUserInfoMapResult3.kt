/*
 * Converts a caught throwable into an error Result: the optional callback is told first, then a
 * Result carrying the unknown-error code and the throwable's message is emitted.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.ralterel.user.model.User
import kotlin.reflect.full.createInstance
import kotlinx.coroutines.flow.FlowCollector

class UserRepoGetUserInfoMapResult3 (
    private val onError: ((ApiError) -> Unit)?,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<User>>,
        throwable: Throwable
    ) {
        onError?.invoke(ApiError(throwable.message, ErrorCode.unKnow.value))
        // createInstance needs a constructor that takes no arguments, and the cast is unchecked
        // because type arguments are erased at runtime.
        @Suppress("UNCHECKED_CAST")
        collector.emit((Result::class.createInstance() as Result<User>).apply {
            this.code = ErrorCode.unKnow.value
            this.message = throwable.message
        })
    }
}
