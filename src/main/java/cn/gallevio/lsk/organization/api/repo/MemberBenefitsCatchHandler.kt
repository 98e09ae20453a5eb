/*
 * Turns an exception from the member-benefits request into a failed Result. The onError callback
 * is told first, then one Result carrying the unknown error code and the exception message is sent
 * downstream.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.MemberBenefit
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

class MemberBenefitsCatchHandler(
    private val onError: (ApiError.() -> Unit)?
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun handle(
        collector: FlowCollector<Result<ArrayList<MemberBenefit>>>,
        cause: Throwable
    ) {
        onError?.invoke(ApiError(cause.message, ErrorCode.unKnow.value))
        // createInstance throws unless Result has a constructor callable without arguments, and
        // data is left unset.
        collector.emit(
            Result::class.createInstance().apply {
                this.code = ErrorCode.unKnow.value
                this.message = cause.message
            } as Result<ArrayList<MemberBenefit>>
        )
    }
}
