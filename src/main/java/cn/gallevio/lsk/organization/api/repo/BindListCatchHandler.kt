/*
 * Turns an exception thrown while loading a page of organization binds into an error page, so
 * downstream collectors get a result instead of the exception.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.OrganizationBind

import com.dorriza.base.model.api.page.ErrorPageResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode

import kotlinx.coroutines.flow.FlowCollector

//页面处理通用错误
class BindListCatchHandler( private val onError: ((ApiError) -> Unit)?) {

    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<PageResult<OrganizationBind>>, it: Throwable) {
        // The callback and the emitted page both carry ErrorCode.unKnow and the exception message,
        // which may be null.
        onError?.invoke(ApiError(it.message, ErrorCode.unKnow.value))
        collector.emit(ErrorPageResult<OrganizationBind>().apply {
                code=ErrorCode.unKnow.value
                 message=it.message
            })
    }
}
