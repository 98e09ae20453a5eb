/*
 * Turns a throwable caught from the area search flow into an error Result, first reporting an
 * ApiError with the unknown code to the optional callback.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.gallevio.message.model.Area
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

internal class AreaSearchMapResourceErrorHandler(private val onError: ((ApiError) -> Unit)?) {
    suspend operator fun invoke(collector: FlowCollector<Result<List<Area>?>>, throwable: Throwable) {
        onError?.invoke(ApiError(throwable.message, ErrorCode.unKnow.value))
        // createInstance builds Result through a no-argument constructor, so data is left at its
        // default; the cast gives it the List<Area>? type the collector expects.
        val result = Result::class.createInstance()
        result.code = ErrorCode.unKnow.value
        result.message = throwable.message
        collector.emit(result as Result<List<Area>?>)
    }

}
