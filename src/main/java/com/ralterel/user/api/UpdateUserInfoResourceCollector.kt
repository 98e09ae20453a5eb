/*
 * Wraps each incoming Result into a Resource and passes it to the downstream collector, choosing
 * the status from the result's code.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.repo.Status
import kotlinx.coroutines.flow.FlowCollector

class UpdateUserInfoResourceCollector(
    private val collector: FlowCollector<Resource<Any>>,
    private val outer: UpdateUserInfoResourceFlow
) : FlowCollector<Result<Any>> {

    override suspend fun emit(value: Result<Any>) {
        // Code 0 gives SUCCESS; any other code, such as -1, gives ERROR.
        val status: Status = if (value.code == 0) SUCCESS else ERROR
        collector.emit(Resource(status, value.data, value.message).apply {
            // The code is set after construction because the constructor takes only status, data
            // and message.
            code = value.code
        })
    }
}
