/*
 * Reports a thrown exception to the optional handler as an unknown-code ApiError. It then
 * reflectively builds an R that carries that code and message and emits it downstream.
 */
package com.dorriza.base.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

class BaseRepoSuperOnError2 (val h: ((ApiError) -> Unit)?) {

    suspend inline fun <reified R : Result<*>> collectError(collector: FlowCollector<R?>, error: Throwable){
        h?.invoke(ApiError(error.message,ErrorCode.unKnow.value))
        // This fails unless R has a no-argument or all-optional constructor.
        val result = R::class.createInstance()
        result.code = ErrorCode.unKnow.value
        result.message = error.message
        collector.emit(result)
    }
}
