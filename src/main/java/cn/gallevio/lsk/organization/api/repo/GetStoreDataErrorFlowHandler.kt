/*
 * Turns an exception thrown while loading store data into an error value. The optional callback is
 * told first. Then a Result holding the unknown error code and the exception message is emitted
 * downstream in place of the throwable.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.StoreData
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.full.createInstance

open class GetStoreDataErrorFlowHandler(private val callback: ((ApiError) -> Unit)?) : suspend (FlowCollector<Result<StoreData>>, Throwable) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Result<StoreData>>, throwable: Throwable) {
        callback?.invoke(ApiError(throwable.message, ErrorCode.unKnow.value))
        // Result is created by reflection, so it needs a constructor that takes no required
        // arguments; its data is left unset.
        collector.emit((Result::class.createInstance() as Result<StoreData>).apply {
            this.code = ErrorCode.unKnow.value
            this.message = throwable.message
        })
    }

}
