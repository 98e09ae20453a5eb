/*
 * Wraps a flow of Result values as a flow of Resource values, mapping each upstream item one to
 * one in arrival order; collect and collectMapped both go through the same private mapping step.
 */
package com.dorriza.base.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * 处理 Resource 状态的Flow
 */
internal class MapResourceFlow<T>(private val flow: Flow<Result<T>>) : Flow<Resource<T>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Resource<T>>) {

        flow.collect { r ->
            collector.emitResource(r)
        }
    }

    suspend fun collectMapped(collector: FlowCollector<Resource<T>>) {
        flow.collect { r ->
            collector.emitResource(r)
        }
    }

    private suspend fun FlowCollector<Resource<T>>.emitResource(r: Result<T>) {
        // Code 0 counts as success; any other code, e.g. 5, gives ERROR, while data, message and
        // the code itself are still carried over.
        val status = if (r.code == 0) Status.SUCCESS else Status.ERROR
        val resource = Resource(status, r.data, r.message)
        resource.code = r.code
        emit(resource)
    }


}
