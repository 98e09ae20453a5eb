/*
 * Unwraps a flow of Result values into a flow of their data, one item per upstream result; collect
 * and collectMapped both route through emitData.
 */
package com.dorriza.base.repo

import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * 处理 Result 状态的Flow
 */
internal class MapResultFlow<T>(private val flow: Flow<Result<T>>) : Flow<T> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<T>) {

        flow.collect { r ->
            collector.emitData(r)
        }
    }

    suspend fun collectMapped(collector: FlowCollector<T>) {
        flow.collect { r ->
            collector.emitData(r)
        }
    }

    private suspend fun FlowCollector<T>.emitData(r: Result<T>) {
        // The code is not checked here, so failed results still emit their data field.
        emit(r.data as T)
    }


}
