/*
 * Handles a Throwable in the organization data flow. The callback first gets an ApiError with the
 * unknown code. Collectors then receive a Result, created through its no-arg constructor, that
 * carries the same code and the throwable's message in place of a normal response.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.modelPO.OrganDataPO
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlin.reflect.full.createInstance
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Result<List<OrganDataPO>>>.onOrganizationDataError(
        function: ((ApiError) -> Unit)?,
        it: Throwable
) {
    function?.invoke(ApiError(it.message, ErrorCode.unKnow.value))
    // Result is built reflectively through its no-arg constructor
    @Suppress("UNCHECKED_CAST")
    val res = Result::class.createInstance() as Result<List<OrganDataPO>>
    res.code = ErrorCode.unKnow.value
    res.message = it.message
    emit(res)
}
