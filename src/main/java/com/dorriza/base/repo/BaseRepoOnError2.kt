package com.dorriza.base.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

class BaseRepoOnError2(val h: ((ApiError) -> Unit)?) {

    suspend inline fun <reified R : IResult> collectError(collector: FlowCollector<R?>, error: Throwable){
        h?.invoke(ApiError(error.message,ErrorCode.unKnow.value))
        // R needs a public no-argument constructor, or createInstance throws after the handler has
        // already been called.
        val result = R::class.createInstance()
        result.setCode(ErrorCode.unKnow.value)
        result.setMessage(error.message)
        collector.emit(result)
    }
}
