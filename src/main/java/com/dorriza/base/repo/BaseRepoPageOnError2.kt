/*
 * Turns a thrown exception into an ErrorPageResult that carries the unknown-error code and the
 * exception message. It notifies the optional handler first and then emits the result to the
 * collector, cast to R.
 */
package com.dorriza.base.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.model.api.page.ErrorPageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector

class BaseRepoPageOnError2<R: IResult> (val h: ((ApiError) -> Unit)?) {

    suspend fun collectError(collector: FlowCollector<R?>, error: Throwable){
        h?.invoke(ApiError(error.message,ErrorCode.unKnow.value))

        val result = ErrorPageResult<R>()
        result.code = ErrorCode.unKnow.value
        result.message = error.message
        collector.emit(result as R)
    }
}
