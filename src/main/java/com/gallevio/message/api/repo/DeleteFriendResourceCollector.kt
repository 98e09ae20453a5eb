package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.repo.Status
import com.gallevio.message.model.Area

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] implementation that emits [Resource] values to the provided collector.
 * Converts [Result] values to [Resource] values with appropriate status codes.
 *
 * @param collector The downstream [FlowCollector] to emit converted [Resource] values to.
 * @param outer The parent [DeleteFriendResourceFlow] instance.
 */
class DeleteFriendResourceCollector( collector:FlowCollector<Resource<List<Area>>>, outer:DeleteFriendResourceFlow) :
    FlowCollector<Result<List<Area>>> {

    private val collector = collector

    override suspend fun emit(value: Result<List<Area>>) {
        // Only code 0 is SUCCESS; results emitted by DeleteFriendCatchHandler carry the unKnow
        // code and map to ERROR only if that code is non-zero.
        val status: Status = if (value.code == 0) SUCCESS else ERROR
        // Data and message pass through as they are, so data on error results is whatever Result
        // holds by default.
        val resource = Resource<List<Area>>(status, value.data, value.message)
        resource.code = value.code
        collector.emit(resource)
    }


}
