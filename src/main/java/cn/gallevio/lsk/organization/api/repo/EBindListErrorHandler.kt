/*
 * Turns a failure in the bind-list paging flow into an ErrorPageResult that is emitted downstream,
 * after reporting it to the optional onError callback. Both the callback and the emitted page
 * carry the unknown error code and the throwable's message.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.OrganizationBind
import com.dorriza.base.model.api.page.ErrorPageResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector

/**
 * [OrganizationRepo.getEBindList]
 */
internal class EBindListErrorHandler(private val onError: ((ApiError) -> Unit)? = null) {
    suspend operator fun invoke(
        collector: FlowCollector<PageResult<OrganizationBind>>,
        error: Throwable
    ) {
        //判空
        onError?.invoke(ApiError(error.message, ErrorCode.unKnow.value))

        val apiResult =
            ErrorPageResult<OrganizationBind>().apply {
                code = ErrorCode.unKnow.value
                message = error.message
            }

        // Emitting here hands the collector an error page in place of the exception.
        collector.emit(apiResult)
    }
}
