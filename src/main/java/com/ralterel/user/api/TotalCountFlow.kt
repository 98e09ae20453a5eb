/*
 * Unwraps a flow of Result<Int?> into bare values; each collection collects origin anew through a
 * TotalDataCollector that emits only each result's data.
 */
package com.ralterel.user.api

import com.dorriza.base.model.api.Result
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TotalCountFlow(
    private val origin: Flow<Result<Int?>>
) : Flow<Int?> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Int?>) {
        origin.collect(TotalDataCollector(collector, this))
    }
}
