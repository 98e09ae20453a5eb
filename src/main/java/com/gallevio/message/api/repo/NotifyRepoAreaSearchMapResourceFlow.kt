/*
 * Wraps a flow of area search results so that collecting it yields Resource values, built by
 * NotifyRepoAreaSearchMapResourceCollector.
 */
package com.gallevio.message.api.repo

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.Resource
import com.gallevio.message.model.Area
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the area search results of [source] to [Resource] values.
 */
class NotifyRepoAreaSearchMapResourceFlow (private val source: Flow<Result<List<Area>>>):Flow<Resource<List<Area>>>{
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<List<Area>>>) {
        // Each collect call subscribes to source again; nothing is collected before this.
        source.collect(NotifyRepoAreaSearchMapResourceCollector(collector,this))
    }
}
