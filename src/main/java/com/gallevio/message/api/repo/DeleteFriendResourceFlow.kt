package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.gallevio.message.model.Area

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] implementation that wraps another [Flow] and converts API results to [Resource] objects.
 * Maps the values emitted by the upstream flow to [Resource] instances with appropriate status codes.
 *
 * @param t The upstream [Flow] emitting [Result<List<Area>>] values.
 */
class DeleteFriendResourceFlow(t:Flow<Result<List<Area>>>):Flow<Resource<List<Area>>> {

    private val upstream = t

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<List<Area>>>) {
        // A new collection starts per collect call; values are converted in upstream order and
        // upstream exceptions are not caught here.
        upstream.collect(DeleteFriendResourceCollector(collector, this))
    }
}
