/*
 * Converts an exception from the tab request into a Result holding a nullable list of Int, so
 * collectors receive an error value instead; the callback hears about it first.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode

import kotlin.reflect.full.createInstance

import kotlinx.coroutines.flow.FlowCollector

//页面处理通用错误
class BindTabCatchHandler( private val onError: ((ApiError) -> Unit)?) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector< Result<List<Int>?>>, it: Throwable) {
        onError?.invoke(ApiError(it.message, ErrorCode.unKnow.value))
        // Result is built by reflection, which needs a no-argument constructor. The cast only
        // fixes the generic type, and data is not assigned here.
        collector.emit((Result::class.createInstance() as Result<List<Int>?>).apply {
                code=ErrorCode.unKnow.value
                 message=it.message
            })
    }
}
