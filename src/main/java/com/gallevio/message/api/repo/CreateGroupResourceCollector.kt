package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.repo.Status

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] implementation that emits [Resource] values to the provided collector.
 * Converts [Result] values to [Resource] values with appropriate status codes.
 *
 * @param collector The downstream [FlowCollector] to emit converted [Resource] values to.
 * @param outer The parent [CreateGroupResourceFlow] instance.
 */
class CreateGroupResourceCollector(collector:FlowCollector<Resource<Any>>,outer:CreateGroupResourceFlow) :
    FlowCollector<Result<Any>> {

    private val collector = collector

    override suspend fun emit(value: Result<Any>) {
        // Only code 0 counts as success; every other code, negative ones included, maps to ERROR,
        // while data and message pass through unchanged.
        val status: Status = if (value.code == 0) SUCCESS else ERROR
        val resource = Resource<Any>(status, value.data, value.message)
        // The raw code is kept so error kinds stay distinguishable beyond SUCCESS/ERROR.
        resource.code = value.code
        collector.emit(resource)
    }


}
