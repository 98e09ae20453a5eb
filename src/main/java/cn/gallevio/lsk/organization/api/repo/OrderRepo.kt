/*
 * Turns the order-verification call into LiveData for the UI. Results with a nonzero code and
 * thrown failures are shown to the user via ApiError.showError, then each result becomes a
 * Resource whose status is SUCCESS only for code 0.
 */
package cn.gallevio.lsk.organization.api.repo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import cn.gallevio.lsk.organization.api.service.OrderService
import cn.gallevio.lsk.organization.model.Order
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.repo.BaseRepo
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.repo.ServiceDelegate
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class OrderRepo(app: Application) : BaseRepo(app) {
    private val serviceDelegate = ServiceDelegate(this, OrderService::class)
    fun verify(it: String): LiveData<Resource<Order>> {
        return getService().verifyOrder(it).onEach {
            // A nonzero code is shown here but still flows on to the map step, which marks it
            // ERROR.
            if (it.code != 0) {
                handleError(ApiError(it.message, it.code))
            }
        }.catch {
            // Report the failure and turn it into an error result for the stream
            handleError(ApiError(it.message, ErrorCode.unKnow.value))
            // Emitted downstream of onEach, so this result is not reported a second time.
            emit(
                Result<Order>().apply {
                    code = ErrorCode.unKnow.value
                    message = it.message
                }
            )
        }.map {
            // For example, the caught-exception result carries the unknown code, so it maps to
            // ERROR with the exception message.
            Resource(
                if (it.code == 0) SUCCESS else ERROR,
                data = it.data,
                message = it.message
            ).apply {
                code = it.code
            }
        }.asLiveData()
    }

    private fun getService(): OrderService {
        return serviceDelegate.value
    }

    private fun handleError(it: ApiError) {
        ApiError.showError(app, it)
    }
}
