/*
 * Converts each area search Result into a Resource and passes it downstream, one Resource for each
 * Result received.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.Resource
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.repo.Status
import com.gallevio.message.model.Area
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each [Result] into a [Resource]; code 0 means success, anything else an error.
 */
class NotifyRepoAreaSearchMapResourceCollector (private val collector: FlowCollector<Resource<List<Area>>>, private val owner: NotifyRepoAreaSearchMapResourceFlow):FlowCollector<Result<List<Area>>>{
    override suspend fun emit(value: Result<List<Area>>) {
        // Only code 0 maps to SUCCESS. Any other value, such as 401 or -1, maps to ERROR.
        val status: Status = when(value.code) {
            0->SUCCESS
            else->ERROR

        }
        // Data and message pass through whatever the status, so an ERROR resource can still carry
        // data. The code is set separately after construction.
        val result = Resource(status,value.data,value.message)
        result.code = value.code
        collector.emit(result)
    }
}
