package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] implementation that wraps another [Flow] and converts API results to [Resource] objects.
 * Maps the values emitted by the upstream flow to [Resource] instances with appropriate status codes.
 *
 * @param t The upstream [Flow] emitting [Result<Any>] values.
 */
class CreateGroupResourceFlow(t:Flow<Result<Any>>):Flow<Resource<Any>> {

    private val upstream = t

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        // Each collect starts a new upstream collection and converts values one by one in upstream
        // order; upstream exceptions reach the caller uncaught.
        upstream.collect(CreateGroupResourceCollector(collector, this))
    }
}
