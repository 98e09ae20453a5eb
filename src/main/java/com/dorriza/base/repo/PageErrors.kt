/*
 * Turns page failures into ApiError reports: a nonzero result code is optionally shown and passed
 * to the callback, and an exception thrown by the flow becomes an ErrorPageResult with the unknown
 * code.
 */
package com.dorriza.base.repo

import com.dorriza.base.model.api.IResult
import com.dorriza.base.model.api.page.ErrorPageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

internal fun BaseRepo.reportPageError(result: IResult, showError: Boolean, onError: ((ApiError) -> Unit)?) {
    if (result.code != 0) {
        val e = ApiError(result.message, result.code)
        if (showError) {
            ApiError.showError(app, e)
        }
        onError?.invoke(e)
    }
}

/**
 * Replaces an upstream exception with one error page item, so collectors get an emission instead
 * of the failure.
 */
internal fun Flow<IResult>.catchPageError(onError: ((ApiError) -> Unit)?): Flow<IResult> = catch { error ->
    onError?.invoke(ApiError(error.message, ErrorCode.unKnow.value))
    emit(ErrorPageResult<Any>().also {
        it.code = ErrorCode.unKnow.value
        it.message = error.message
    })
}
